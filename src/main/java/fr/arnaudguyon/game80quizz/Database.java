/*
 * Builds, once in its constructor, an in-memory catalogue of 70 Game entries and then 18 named
 * Family groups that refer to those same Game references. Each entry gets a title, a year from
 * 1980 to 1989, a Developer value, a logo drawable and one Screenshot per listed Platform. Every
 * entry lands in exactly one of the first nine families and, except one entry placed in two,
 * exactly one of the last nine. After construction, callers can read the catalogue through
 * getGames or take a freshly shuffled list from getRandomGames. They can also pass a list to
 * sortByFamily, which drops a reference game from it and orders the rest by shared family names
 * and closeness in year.
 */
package fr.arnaudguyon.game80quizz;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

/**
 * Holds the quiz catalogue. Its only static member is TAG, so each new Database rebuilds all 70
 * entries, every Screenshot and every Family from scratch.
 */
public class Database {

    /**
     * Tag passed to Log.i in the constructor, so the per-family size lines can be filtered under
     * Database in the Android log.
     */
    private static final String TAG = "Database";

    /**
     * Every entry in the order the constructor appends it, index 0 to 69. getGames returns this
     * very list, and getRandomGames reads it without reordering it.
     */
    private ArrayList<Game> mGames = new ArrayList<>();
    /**
     * The 18 families in creation order. Inside this class only the constructor's logging loop
     * reads it; no other method touches it.
     */
    private ArrayList<Family> mFamilies = new ArrayList<>();

    /**
     * Runs in two phases: first it builds each entry, appends it to mGames and keeps a named local
     * for it, then it builds the families from those locals and logs their sizes. The family phase
     * must come second, since every addGame call needs a local set in the first phase.
     */
    public Database() {

        // Reused cursor: each block points it at a new Game, fills that object through it, appends
        // it, and copies the reference into a named local before the next block reassigns it.
        Game game;

        // Its saved reference joins the vertical scrolling and space shooter families below. With
        // a 1986 reference game, its year of 1984 gives a year score of 9 - 2 = 7 in sortByFamily.
        game = new Game("1942", 1984, Developer.Capcom, R.drawable._1942_logo);
        game.add(new Screenshot(Platform.Arcade, R.drawable._1942_arcade));
         game.add(new Screenshot(Platform.C64, R.drawable._1942_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable._1942_cpc));
         game.add(new Screenshot(Platform.MSX, R.drawable._1942_msx));
         game.add(new Screenshot(Platform.NES, R.drawable._1942_nes));
         game.add(new Screenshot(Platform.Spectrum, R.drawable._1942_spectrum));
        mGames.add(game);
        // The next block points game at a new object, so without this copy the entry would be
        // reachable only through mGames. The family lines at the end use these locals to hand the
        // same references to each Family.
        Game game1942 = game;

        // Joins horizontal scrolling and beat them all. Seven of the eleven beat them all entries
        // also sit in horizontal scrolling, so any two of those seven share both names and gain 20
        // points in sortByFamily.
        game = new Game("Altered Beast", 1988, Developer.Sega, R.drawable.alteredbeast_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.alteredbeast_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.alteredbeast_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.alteredbeast_st));
         game.add(new Screenshot(Platform.C64, R.drawable.alteredbeast_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.alteredbeast_cpc));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.alteredbeast_mastersystem));
         game.add(new Screenshot(Platform.Megadrive, R.drawable.alteredbeast_megadrive));
         game.add(new Screenshot(Platform.MSX, R.drawable.alteredbeast_msx));
         game.add(new Screenshot(Platform.NES, R.drawable.alteredbeast_nes));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.alteredbeast_pcega));
         game.add(new Screenshot(Platform.PCEngine, R.drawable.alteredbeast_pcengine));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.alteredbeast_spectrum));
        mGames.add(game);
        Game alteredBeast = game;

        // Joins single screen and platform. It is one of eleven entries placed in both, so against
        // another of the eleven sortByFamily adds 20 points on top of the year term.
        game = new Game("Arkanoid", 1986, Developer.Taito, R.drawable.arkanoid_logo);
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.arkanoid_pccga));
         game.add(new Screenshot(Platform.CPC, R.drawable.arkanoid_cpc));
         game.add(new Screenshot(Platform.C64, R.drawable.arkanoid_c64));
         game.add(new Screenshot(Platform.MSX, R.drawable.arkanoid_msx));
         game.add(new Screenshot(Platform.MOTO, R.drawable.arkanoid_moto));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.arkanoid_spectrum));
         game.add(new Screenshot(Platform.Amiga, R.drawable.arkanoid_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.arkanoid_apple));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.arknaoid_atarixl));
         game.add(new Screenshot(Platform.AtariST, R.drawable.arkanoid_st));
        mGames.add(game);
        Game arkanoid = game;

        // Joins single screen and sport, a pair it shares with two entries from 1984 and 1985.
        // With this 1989 entry as reference, those two score 9 - 5 + 20 = 24 and 9 - 4 + 20 = 25.
        game = new Game("Beach Volley", 1989, Developer.Ocean, R.drawable.beachvolley_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.beachvolley_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.beachvolley_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.beachvolley_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.beachvolley_cpc));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.beachvolley_spectrum));
        mGames.add(game);
        Game beachVolley = game;

        // Joins single screen and platform. It has the same year and both families as the 1986
        // entry three blocks up, so as each other's reference each scores 9 - 0 + 20 = 29.
        game = new Game("Bubble Bobble", 1986, Developer.Taito, R.drawable.bubblebobble_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.bubblebobble_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.bubblebobble_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.bubblebobble_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.bubblebobble_atarist));
          game.add(new Screenshot(Platform.C64, R.drawable.bubblebobble_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.bubblebobble_cpc));
          game.add(new Screenshot(Platform.Gameboy, R.drawable.bubblebobble_gameboy));
          game.add(new Screenshot(Platform.MasterSystem, R.drawable.bubblebobble_mastersystem));
          game.add(new Screenshot(Platform.MSX, R.drawable.bubblebobble_msx));
          game.add(new Screenshot(Platform.NES, R.drawable.bubblebobble_nes));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.bubblebobble_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.bubblebobble_spectrum));
        mGames.add(game);
        Game bubbleBobble = game;

        // Joins single screen and platform. Against a 1989 reference this 1982 entry's year term
        // falls to 9 - 7 = 2, still below the 10 points that one shared family adds.
        game = new Game("Burger Time", 1982, Developer.DataEast, R.drawable.burgertime_logo);
         game.add(new Screenshot(Platform.Apple2, R.drawable.burgertime_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.burgertime_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.burgertime_atari2600));
          game.add(new Screenshot(Platform.C64, R.drawable.burgertime_c64));
          game.add(new Screenshot(Platform.Colecovision, R.drawable.burgertime_colecovision));
          game.add(new Screenshot(Platform.Intellivision, R.drawable.burgertime_intellivision));
          game.add(new Screenshot(Platform.MSX, R.drawable.burgertime_msx));
          game.add(new Screenshot(Platform.NES, R.drawable.burgertime_nes));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.burgertime_pccga));
          game.add(new Screenshot(Platform.Ti99, R.drawable.burgertime_ti));
        mGames.add(game);
        Game burgerTime = game;

        // Joins single screen and platform. The only other single screen entry from 1984 is in
        // sport, not platform, so none shares both its year and both its families.
        game = new Game("Bomb Jack", 1984, Developer.Tecmo, R.drawable.bombjack_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.bombjack_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.bombjack_arcade));
         game.add(new Screenshot(Platform.C16, R.drawable.bombjack_c16));
          game.add(new Screenshot(Platform.C64, R.drawable.bombjack_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.bombjack_cpc));
          game.add(new Screenshot(Platform.Gameboy, R.drawable.bombjack_gameboy));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.bombjack_spectrum));
        mGames.add(game);
        Game bombJack = game;

        // Joins multidirectional scrolling and platform. It links to the other twelve platform
        // entries through one name and to three scrolling neighbours through the other.
        game = new Game("Boulder Dash", 1984, Developer.FirstStar, R.drawable.boulderdash_logo);
         game.add(new Screenshot(Platform.Apple2, R.drawable.boulderdash_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.boulderdash_arcade));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.boulderdash_atarixl));
         game.add(new Screenshot(Platform.C64, R.drawable.boulderdash_c64));
          game.add(new Screenshot(Platform.Colecovision, R.drawable.boulderdash_coleco));
          game.add(new Screenshot(Platform.CPC, R.drawable.boulderdash_cpc));
          game.add(new Screenshot(Platform.Gameboy, R.drawable.boulderdash_gameboy));
          game.add(new Screenshot(Platform.MSX, R.drawable.boulderdash_msx));
          game.add(new Screenshot(Platform.NES, R.drawable.boulderdash_nes));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.boulderdash_pccga));
          game.add(new Screenshot(Platform.PC_JR, R.drawable.boulderdash_pcjr));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.boulderdash_spectrum));
        mGames.add(game);
        Game boulderDash = game;

        // Joins multiple static screens and beat them all. It is the only entry with that pair, so
        // no candidate matches both of its families.
        game = new Game("Bruce Lee", 1984, Developer.USGold, R.drawable.brucelee_logo);
         game.add(new Screenshot(Platform.Apple2, R.drawable.brucelee_apple2));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.brucelee_atarixl));
         game.add(new Screenshot(Platform.C64, R.drawable.brucelee_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.brucelee_cpc));
          game.add(new Screenshot(Platform.MSX, R.drawable.brucelee_msx));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.brucelee_pccga));
          game.add(new Screenshot(Platform.PC_JR, R.drawable.brucelee_pcjr));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.brucelee_spectrum));
        mGames.add(game);
        Game bruceLee = game;

        // Joins multiple static screens and adventure. Four of the five multiple static screens
        // entries, this one included, sit in both families.
        game = new Game("Cauldron", 1985, Developer.Palace, R.drawable.cauldron_logo);
         game.add(new Screenshot(Platform.C64, R.drawable.cauldron_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.cauldron_cpc));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.cauldron_spectrum));
        mGames.add(game);
        Game cauldron = game;

        // Joins perspective and car race. Five entries are in both, so this one gains 20 family
        // points against each of the other four.
        game = new Game("Chase HQ", 1988, Developer.Taito, R.drawable.chasehq_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.chasehq_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.chasehq_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.chasehq_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.chasehq_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.chasehq_cpc));
         game.add(new Screenshot(Platform.Gameboy, R.drawable.chasehq_gameboy));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.chasehq_mastersystem));
         game.add(new Screenshot(Platform.MSX, R.drawable.chasehq_msx));
          game.add(new Screenshot(Platform.PCEngine, R.drawable.chasehq_pcengine));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.chasehq_spectrum));
        mGames.add(game);
        Game chaseHq = game;

        // Joins horizontal scrolling and space shooter, a pair held by six entries. With this 1982
        // entry as reference, the 1980 one among them scores 9 - 2 + 20 = 27.
        game = new Game("Choplifter!", 1982, Developer.Broderbund, R.drawable.choplifter_logo);
        game.add(new Screenshot(Platform.Apple2, R.drawable.choplifter_apple2));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.choplifter_atari7800));
          game.add(new Screenshot(Platform.Atari5200, R.drawable.choplifter_atari5200));
            game.add(new Screenshot(Platform.AtariXL, R.drawable.choplifter_atarixl));
            game.add(new Screenshot(Platform.C64, R.drawable.choplifter_c64));
            game.add(new Screenshot(Platform.MasterSystem, R.drawable.choplifter_mastersystem));
            game.add(new Screenshot(Platform.MOTO, R.drawable.choplifter_moto));
            game.add(new Screenshot(Platform.MSX, R.drawable.choplifter_msx));
            game.add(new Screenshot(Platform.NES, R.drawable.choplifter_nes));
            game.add(new Screenshot(Platform.Vic20, R.drawable.choplifter_vic20));
        mGames.add(game);
        Game choplifter = game;

        // Joins vertical scrolling and kill them all. The 1986 entry further down is the only
        // other one with both, so with this 1985 entry as reference it scores 9 - 1 + 20 = 28.
        game = new Game("Commando", 1985, Developer.Capcom, R.drawable.commando_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.commando_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.commando_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.commando_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.commando_atari2600));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.commando_atari7800));
          game.add(new Screenshot(Platform.AtariST, R.drawable.commando_atarist));
          game.add(new Screenshot(Platform.C16, R.drawable.commando_c16));
          game.add(new Screenshot(Platform.C64, R.drawable.commando_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.commando_cpc));
          game.add(new Screenshot(Platform.Intellivision, R.drawable.commando_intellivision));
          game.add(new Screenshot(Platform.MSX, R.drawable.commando_msx));
          game.add(new Screenshot(Platform.NES, R.drawable.commando_nes));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.commando_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.commando_spectrum));
        mGames.add(game);
        Game commando = game;

        // Joins perspective and car race. A later 1987 entry has the same year and the same two
        // families, so any reference gives both the same score and the stable sort keeps their
        // incoming order.
        game = new Game("Crazy Cars", 1987, Developer.Titus, R.drawable.crazycars_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.crazycars_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.crazycars_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.crazycars_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.crazycars_cpc));
         game.add(new Screenshot(Platform.MSX, R.drawable.crazycars_msx));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.crazycars_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.crazycars_spectrum));
        mGames.add(game);
        Game crazyCars = game;

        // Joins horizontal scrolling and sport. It is the only entry with that pair.
        game = new Game("Daley Thompson's Decathlon", 1984, Developer.Ocean, R.drawable.daley_logo);
        // Two extra strings are attached here besides the main title. Entries differ in how many
        // they get, from one up to four in this constructor.
        game.alternativeNames("Decathlon", "Daley Thompson Decathlon");
         game.add(new Screenshot(Platform.C64, R.drawable.daley_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.daley_cpc));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.daley_spectrum));
        mGames.add(game);
        Game daleyThompson = game;

        // Joins horizontal scrolling and space shooter. From 1980, the earliest year used, it gets
        // the full year score of 9 only from another 1980 reference.
        game = new Game("Defender", 1980, Developer.Williams, R.drawable.defender_logo);
         game.add(new Screenshot(Platform.Apple2, R.drawable.defender_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.defender_arcade));
          game.add(new Screenshot(Platform.Atari2600, R.drawable.defender_atari2600));
          game.add(new Screenshot(Platform.Atari5200, R.drawable.defender_atari5200));
          game.add(new Screenshot(Platform.C64, R.drawable.defender_c64));
          game.add(new Screenshot(Platform.Colecovision, R.drawable.defender_coleco));
          game.add(new Screenshot(Platform.Intellivision, R.drawable.defender_intellivision));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.defender_pccga));
          game.add(new Screenshot(Platform.Ti99, R.drawable.defender_ti99));
          game.add(new Screenshot(Platform.Vic20, R.drawable.defender_vic20));
        mGames.add(game);
        Game defender = game;

        // Joins single screen and platform, shared with ten other entries. The 1982 entry several
        // blocks up has the same pair, so as each other's reference each scores 9 + 20 = 29.
        game = new Game("Dig Dug", 1982, Developer.Namco, R.drawable.digdug_logo);
         game.add(new Screenshot(Platform.Apple2, R.drawable.digdug_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.digdug_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.digdug_atari2600));
         game.add(new Screenshot(Platform.Atari5200, R.drawable.digdug_atari5200));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.digdug_atari7800));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.digdug_atarixl));
         game.add(new Screenshot(Platform.C64, R.drawable.digdug_c64));
          game.add(new Screenshot(Platform.Gameboy, R.drawable.digdug_gameboy));
          game.add(new Screenshot(Platform.Intellivision, R.drawable.digdug_intellivision));
          game.add(new Screenshot(Platform.MSX, R.drawable.digdug_msx));
          game.add(new Screenshot(Platform.NES, R.drawable.digdug_nes));
          game.add(new Screenshot(Platform.Ti99, R.drawable.digdug_ti99));
          game.add(new Screenshot(Platform.Vic20, R.drawable.digdug_vic20));
        mGames.add(game);
        Game digDug = game;

        // Joins single screen and platform. A 1981 entry further down has the same year and both
        // families, so the two always score alike from any reference.
        game = new Game("Donkey Kong", 1981, Developer.Nintendo, R.drawable.donkeykong_logo);
         game.add(new Screenshot(Platform.Apple2, R.drawable.donkeykong_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.donkeykong_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.donkeykong_atari2600));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.donkeykong_atari7800));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.donkeykong_atarixl));
         game.add(new Screenshot(Platform.C64, R.drawable.donkeykong_c64));
         game.add(new Screenshot(Platform.Colecovision, R.drawable.donkeykong_coleco));
          game.add(new Screenshot(Platform.CPC, R.drawable.donkeykong_cpc));
          game.add(new Screenshot(Platform.Intellivision, R.drawable.donkeykong_intellivision));
          game.add(new Screenshot(Platform.MSX, R.drawable.donkeykong_msx));
          game.add(new Screenshot(Platform.NES, R.drawable.donkeykong_nes));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.donkeykong_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.donkeykong_spectrum));
          game.add(new Screenshot(Platform.Ti99, R.drawable.donkeykong_ti99));
          game.add(new Screenshot(Platform.Vic20, R.drawable.donkeykong_vic20));
        mGames.add(game);
        Game donkeyKong = game;

        // Joins horizontal scrolling and beat them all. A later 1987 entry has the same two
        // families, so the stable sort keeps these two in their incoming order whenever their
        // scores tie.
        game = new Game("Double Dragon", 1987, Developer.Taito, R.drawable.doubledragon_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.doubledragon_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.doubledragon_arcade));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.doubledragon_atari7800));
         game.add(new Screenshot(Platform.AtariST, R.drawable.doubledragon_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.doubledragon_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.doubledragon_cpc));
         game.add(new Screenshot(Platform.Gameboy, R.drawable.doubledragon_gameboy));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.doubledragon_mastersystem));
         game.add(new Screenshot(Platform.Megadrive, R.drawable.doubledragon_megadrive));
          game.add(new Screenshot(Platform.NES, R.drawable.doubledragon_nes));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.doubledragon_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.doubledragon_spectrum));
        mGames.add(game);
        Game doubleDragon = game;

        // Joins 3d filled and adventure. It is the only entry with that pair.
        game = new Game("Dungeon Master", 1987, Developer.FTL, R.drawable.dungeonmaster_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.dungeonmaster_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.dungeonmaster_atarist));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.dungeonmaster_pcega));
        mGames.add(game);
        Game dungeonMaster = game;

        // Joins 3d wire, built on the first family line, and space shooter. One later 1983 entry
        // shares both, so with this 1984 entry as reference it scores 9 - 1 + 20 = 28.
        game = new Game("Elite", 1984, Developer.Firebird, R.drawable.elite_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.elite_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.elite_apple2));
         game.add(new Screenshot(Platform.AtariST, R.drawable.elite_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.elite_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.elite_cpc));
         game.add(new Screenshot(Platform.NES, R.drawable.elite_nes));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.elite_pccga));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.elite_spectrum));
        mGames.add(game);
        Game elite = game;

        // Joins 3d filled and flight simulator. All four flight simulator entries also sit in 3d
        // filled, so any two of them share two names.
        game = new Game("Flight Simulator II", 1983, Developer.SubLOGIC, R.drawable.fsii_logo);
        // Four extra strings, the most any entry here receives.
        game.alternativeNames("Flight Simulator 2", "Flight Simulator", "FS2", "FS II");
        game.add(new Screenshot(Platform.Amiga, R.drawable.fsii_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.fsii_apple2));
         game.add(new Screenshot(Platform.AtariST, R.drawable.fsii_atarist));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.fsii_atarixl));
         game.add(new Screenshot(Platform.C64, R.drawable.fsii_c64));
         game.add(new Screenshot(Platform.Coco, R.drawable.fsii_coco));
        mGames.add(game);
        Game flightSimulatorII = game;

        // Joins vertical scrolling and space shooter. The 1984 entry at the top shares both, so
        // with this 1981 entry as reference it scores 9 - 3 + 20 = 25.
        game = new Game("Galaga", 1981, Developer.Namco, R.drawable.galaga_logo);
         game.add(new Screenshot(Platform.Arcade, R.drawable.galaga_arcade));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.galaga_atari7800));
         game.add(new Screenshot(Platform.MSX, R.drawable.galaga_msx));
         game.add(new Screenshot(Platform.NES, R.drawable.galaga_nes));
        mGames.add(game);
        Game galaga = game;

        // Joins multidirectional scrolling and beat them all. It is the only entry with that pair.
        game = new Game("Ghosts'n Goblins", 1985, Developer.Capcom, R.drawable.gng_logo);
        // Three extra strings are attached to this entry.
        game.alternativeNames("Ghost'n Goblins", "Ghosts and Goblins", "Ghost and Goblins");
        game.add(new Screenshot(Platform.Amiga, R.drawable.gng_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.gng_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.gng_atarist));
         game.add(new Screenshot(Platform.C16, R.drawable.gng_c16));
         game.add(new Screenshot(Platform.C64, R.drawable.gng_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.gng_cpc));
         game.add(new Screenshot(Platform.NES, R.drawable.gng_nes));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.gng_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.gng_spectrum));
        mGames.add(game);
        Game ghostsNGoblins = game;

        // Joins horizontal scrolling and beat them all. With this 1989 entry as reference, the
        // 1988 entry in the same pair scores 9 - 1 + 20 = 28.
        game = new Game("Golden Axe", 1989, Developer.Sega, R.drawable.goldenaxe_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.goldenaxe_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.goldenaxe_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.goldenaxe_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.goldenaxe_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.goldenaxe_cpc));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.goldenaxe_mastersystem));
          game.add(new Screenshot(Platform.Megadrive, R.drawable.goldenaxe_megadrive));
          game.add(new Screenshot(Platform.PC_VGA, R.drawable.goldenaxe_pcvga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.goldenaxe_spectrum));
        mGames.add(game);
        Game goldenAxe = game;

        // Joins horizontal scrolling and kill them all, a pair held by three entries. With this
        // 1985 entry as reference, the 1986 one scores 9 - 1 + 20 = 28.
        game = new Game("Green Beret", 1985, Developer.Konami, R.drawable.greenberet_logo);
         game.add(new Screenshot(Platform.Arcade, R.drawable.greenberet_arcade));
         game.add(new Screenshot(Platform.C64, R.drawable.greenberet_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.greenberet_cpc));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.greenberet_spectrum));
          game.add(new Screenshot(Platform.AtariXL, R.drawable.greenberet_atarixl));
          game.add(new Screenshot(Platform.MOTO, R.drawable.greenberet_moto));
          game.add(new Screenshot(Platform.MSX, R.drawable.greenberet_msx));
        mGames.add(game);
        Game greenBeret = game;

        // Joins 3d filled and flight simulator. A later 1986 entry has the same year and pair, so
        // sortByFamily scores the two alike and keeps their incoming order.
        game = new Game("Gunship", 1986, Developer.Microprose, R.drawable.gunship_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.gunship_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.gunship_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.gunship_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.gunship_cpc));
         game.add(new Screenshot(Platform.MSX, R.drawable.gunship_msx));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.gunship_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.gunship_spectrum));
        mGames.add(game);
        Game gunship = game;

        // Joins 3d filled and car race. Two other 1989 entries share this exact year and pair, so
        // all three tie under any reference.
        game = new Game("Hard Drivin'", 1989, Developer.Atari, R.drawable.harddrivin_logo);
        // One extra string is attached.
        game.alternativeNames("Hard Driving");
        game.add(new Screenshot(Platform.Amiga, R.drawable.harddrivin_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.harddrivin_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.harddrivin_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.harddrivin_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.harddrivin_cpc));
         game.add(new Screenshot(Platform.Lynx, R.drawable.harddrivin_lynx));
         game.add(new Screenshot(Platform.Megadrive, R.drawable.harddrivin_megadrive));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.harddrivin_pccga));
         game.add(new Screenshot(Platform.PC_VGA, R.drawable.harddrivin_pcvga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.harddrivin_spectrum));
        mGames.add(game);
        Game hardDrivin = game;

        // Joins single screen and beat them all, as does one 1985 entry. With this 1987 entry as
        // reference, that one scores 9 - 2 + 20 = 27.
        game = new Game("IK+", 1987, Developer.Epyx, R.drawable.ikp_logo);
        // Two extra strings are attached.
        game.alternativeNames("International Karate +", "International Karate Plus");
         game.add(new Screenshot(Platform.Amiga, R.drawable.ikp_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.ikp_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.ikp_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.ikp_cpc));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.ikp_spectrum));
          game.add(new Screenshot(Platform.Ti99, R.drawable.ikp_ti99));
        mGames.add(game);
        Game ikPlus = game;

        // Joins vertical scrolling and kill them all, the same pair as the 1985 entry further up.
        game = new Game("Ikari Warriors", 1986, Developer.SNK, R.drawable.ikariwarriors_logo);
        // One extra string is attached.
        game.alternativeNames("Ikari Warrior");
        game.add(new Screenshot(Platform.Amiga, R.drawable.ikariwarriors_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.ikariwarriors_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.ikariwarriors_atari2600));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.ikariwarriors_atari7800));
         game.add(new Screenshot(Platform.AtariST, R.drawable.ikariwarriors_atarist));
         game.add(new Screenshot(Platform.C16, R.drawable.ikariwarriors_c16));
         game.add(new Screenshot(Platform.C64, R.drawable.ikariwarriors_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.ikariwarriors_cpc));
         game.add(new Screenshot(Platform.MSX, R.drawable.ikariwarriors_msx));
         game.add(new Screenshot(Platform.MSX2, R.drawable.ikariwarriors_msx2));
         game.add(new Screenshot(Platform.NES, R.drawable.ikariwarriors_nes));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.ikariwarriors_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.ikariwarriors_spectrum));
        mGames.add(game);
        Game ikariWarriors = game;

        // Joins horizontal scrolling and beat them all. Among the others in that pair, the 1985
        // one is nearest in year and scores 9 - 1 + 20 = 28 against this 1984 entry.
        game = new Game("Kung Fu Master", 1984, Developer.Irem, R.drawable.kungfumaster_logo);
         game.add(new Screenshot(Platform.Apple2, R.drawable.kungfumaster_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.kungfumaster_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.kungfumaster_atari2600));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.kungfumaster_atari7800));
         game.add(new Screenshot(Platform.C64, R.drawable.kungfumaster_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.kungfumaster_cpc));
         game.add(new Screenshot(Platform.NES, R.drawable.kungfumaster_nes));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.kungfumaster_spectrum));
        mGames.add(game);
        Game kungFuMaster = game;

        // Joins 3d wire and adventure. It is the only entry with that pair.
        game = new Game("L'aigle d'or", 1985, Developer.Loriciels, R.drawable.laigledor_logo);
        game.add(new Screenshot(Platform.CPC, R.drawable.laigledor_cpc));
         game.add(new Screenshot(Platform.Oric, R.drawable.laigledor_oric));
         game.add(new Screenshot(Platform.MOTO, R.drawable.laigledor_to));
        mGames.add(game);
        Game laigleDor = game;

        // Joins vertical scrolling and car race. It is the only entry with that pair.
        game = new Game("LED Storm", 1988, Developer.Capcom, R.drawable.ledstorm_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.ledstorm_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.ledstorm_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.ledstorm_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.ledstorm_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.ledstorm_cpc));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.ledstorm_spectrum));
        mGames.add(game);
        Game ledStorm = game;

        // Joins single screen and platform. The 1983 entry two blocks down is also in both, so
        // with this one as reference it scores 9 + 20 = 29.
        game = new Game("Lode Runner", 1983, Developer.Broderbund, R.drawable.loderunner_logo);
        game.add(new Screenshot(Platform.AtariXL, R.drawable.loderunner_atarixl));
         game.add(new Screenshot(Platform.AtariST, R.drawable.loderunner_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.loderunner_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.loderunner_cpc));
         game.add(new Screenshot(Platform.MSX, R.drawable.loderunner_msx));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.loderunner_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.loderunner_spectrum));
          game.add(new Screenshot(Platform.Vic20, R.drawable.loderunner_vic20));
        mGames.add(game);
        Game loderunner = game;

        // Joins multiple static screens and adventure. The other three entries in that pair date
        // from 1984, 1985 and 1989, so from this 1987 entry their year terms are 6, 7 and 7.
        game = new Game("Maniac Mansion", 1987, Developer.LucasArts, R.drawable.maniacmansion_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.maniacmansion_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.maniacmansion_apple2));
         game.add(new Screenshot(Platform.AtariST, R.drawable.maniacmansion_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.maniacmansion_c64));
         game.add(new Screenshot(Platform.NES, R.drawable.maniacmansion_nes));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.maniacmansion_pccga));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.maniacmansion_pcega));
        mGames.add(game);
        Game maniacMansion = game;

        // Joins 3d isometric and space shooter, as does one 1982 entry. With this 1986 entry as
        // reference, that one scores 9 - 4 + 20 = 25.
        game = new Game("M.G.T.", 1986, Developer.Loriciels, R.drawable.mgt_logo);
        game.add(new Screenshot(Platform.CPC, R.drawable.mgt_cpc));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.mgt_pccga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.mgt_atarist));
         game.add(new Screenshot(Platform.MOTO, R.drawable.mgt_moto));
        mGames.add(game);
        Game mgt = game;

        // The only entry placed in three families: single screen, space shooter and platform. As a
        // reference, candidates from single screen and platform gain 20 family points and space
        // shooter ones gain 10.
        game = new Game("Missile Command", 1983, Developer.Atari, R.drawable.missilecommand_logo);
         game.add(new Screenshot(Platform.Arcade, R.drawable.missilecommand_arcade));
         game.add(new Screenshot(Platform.Atari5200, R.drawable.missilecommand_atari5200));
        game.add(new Screenshot(Platform.C64, R.drawable.missilecommand_c64));
         game.add(new Screenshot(Platform.MSX, R.drawable.missilecommand_msx));
        mGames.add(game);
        Game missileCommand = game;

        // Joins horizontal scrolling and space shooter. The 1982 entry above has the same year and
        // pair, so the two tie under any reference.
        game = new Game("Moon Patrol", 1982, Developer.Irem, R.drawable.moonpatrol_logo);
        game.add(new Screenshot(Platform.Arcade, R.drawable.moonpatrol_arcade));
         game.add(new Screenshot(Platform.Atari5200, R.drawable.moonpatrol_atari5200));
         game.add(new Screenshot(Platform.AtariST, R.drawable.moonpatrol_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.moonpatrol_c64));
         game.add(new Screenshot(Platform.MSX, R.drawable.moonpatrol_msx));
        game.add(new Screenshot(Platform.PC_CGA, R.drawable.moonpatrol_pccga));
        game.add(new Screenshot(Platform.Apple2, R.drawable.moonpatrol_apple2));
        game.add(new Screenshot(Platform.Spectrum, R.drawable.moonpatrol_spectrum));
        game.add(new Screenshot(Platform.Ti99, R.drawable.moonpatrol_ti99));
        game.add(new Screenshot(Platform.Vic20, R.drawable.moonpatrol_vic20));
        mGames.add(game);
        Game moonPatrol = game;

        // Joins single screen and platform. It has the same year and pair as the 1981 entry above,
        // so the stable sort leaves the two in their incoming order.
        game = new Game("MS. Pac-Man", 1981, Developer.Midway, R.drawable.mspacman_logo);
        game.add(new Screenshot(Platform.Apple2, R.drawable.mspacman_apple2));
        game.add(new Screenshot(Platform.Arcade, R.drawable.mspacman_arcade));
        game.add(new Screenshot(Platform.Atari2600, R.drawable.mspacman_atari2600));
        game.add(new Screenshot(Platform.Atari5200, R.drawable.mspacman_atari5200));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.mspacman_atari7800));
        game.add(new Screenshot(Platform.AtariXL, R.drawable.mspacman_atarixl));
        game.add(new Screenshot(Platform.C64, R.drawable.mspacman_c64));
        game.add(new Screenshot(Platform.Gameboy, R.drawable.mspacman_gameboy));
        game.add(new Screenshot(Platform.Lynx, R.drawable.mspacman_lynx));
        game.add(new Screenshot(Platform.MasterSystem, R.drawable.mspacman_mastersystem));
        game.add(new Screenshot(Platform.Megadrive, R.drawable.mspacman_megadrive));
        game.add(new Screenshot(Platform.NES, R.drawable.mspacman_nes));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.mspacman_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.mspacman_spectrum));
          game.add(new Screenshot(Platform.Ti99, R.drawable.mspacman_ti99));
          game.add(new Screenshot(Platform.Vic20, R.drawable.mspacman_vic20));
        mGames.add(game);
        Game msPacMan = game;

        // Joins horizontal scrolling and kill them all. With this 1987 entry as reference, the
        // 1986 entry in that pair scores 9 - 1 + 20 = 28.
        game = new Game("Operation Wolf", 1987, Developer.Taito, R.drawable.operationwolf_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.operationwolf_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.operationwolf_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.operationwolf_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.operationwolf_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.operationwolf_cpc));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.operationwolf_mastersystem));
         game.add(new Screenshot(Platform.MSX, R.drawable.operationwolf_msx));
         game.add(new Screenshot(Platform.NES, R.drawable.operationwolf_nes));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.operationwolf_pc_cga));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.operationwolf_pc_ega));
         game.add(new Screenshot(Platform.PC_VGA, R.drawable.operationwolf_pc_vga));
         game.add(new Screenshot(Platform.PCEngine, R.drawable.operationwolf_pcengine));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.operationwolf_spectrum));
        mGames.add(game);
        Game operationWolf = game;

        // Joins perspective and car race. With this 1986 entry as reference, the 1987 entries in
        // that pair score 9 - 1 + 20 = 28.
        game = new Game("Out Run", 1986, Developer.Sega, R.drawable.outrun_logo);
         game.add(new Screenshot(Platform.Arcade, R.drawable.outrun_arcade));
         game.add(new Screenshot(Platform.C64, R.drawable.outrun_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.outrun_cpc));
         game.add(new Screenshot(Platform.MSX, R.drawable.outrun_msx));
         game.add(new Screenshot(Platform.MOTO, R.drawable.outrun_moto));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.outrun_spectrum));
         game.add(new Screenshot(Platform.Amiga, R.drawable.outrun_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.outrun_st));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.outrun_pcega));
        mGames.add(game);
        Game outRun = game;

        // Joins single screen and platform. From 1980, its year term against a 1989 reference is
        // 0, the lowest any entry here can get.
        game = new Game("Pac-Man", 1980, Developer.Namco, R.drawable.pacman_logo);
        game.add(new Screenshot(Platform.Apple2, R.drawable.pacman_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.pacman_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.pacman_atari2600));
         game.add(new Screenshot(Platform.Atari5200, R.drawable.pacman_atari5200));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.pacman_atarixl));
         game.add(new Screenshot(Platform.C64, R.drawable.pacman_c64));
         game.add(new Screenshot(Platform.Intellivision, R.drawable.pacman_intellivision));
         game.add(new Screenshot(Platform.MSX, R.drawable.pacman_msx));
         game.add(new Screenshot(Platform.NES, R.drawable.pacman_nes));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.pacman_pccga));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.pacman_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.pacman_spectrum));
          game.add(new Screenshot(Platform.Ti99, R.drawable.pacman_ti99));
          game.add(new Screenshot(Platform.Vic20, R.drawable.pacman_vic20));
        mGames.add(game);
        Game pacMan = game;

        // Joins perspective and car race. With this 1982 entry as reference, the 1986 entry in
        // that pair scores 9 - 4 + 20 = 25.
        game = new Game("Pole Position", 1982, Developer.Namco, R.drawable.poleposition_logo);
         game.add(new Screenshot(Platform.Arcade, R.drawable.poleposition_arcade));
          game.add(new Screenshot(Platform.AtariXL, R.drawable.poleposition_atarixl));
          game.add(new Screenshot(Platform.Atari2600, R.drawable.poleposition_atari2600));
          game.add(new Screenshot(Platform.Atari5200, R.drawable.poleposition_atari5200));
          game.add(new Screenshot(Platform.Atari7800, R.drawable.poleposition_atari7800));
          game.add(new Screenshot(Platform.C64, R.drawable.poleposition_c64));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.poleposition_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.poleposition_spectrum));
          game.add(new Screenshot(Platform.Vic20, R.drawable.poleposition_vic20));
        mGames.add(game);
        Game polePosition = game;

        // Joins multiple static screens and adventure. From 1989, it lies 5 years from the 1984
        // entry in that pair, which therefore scores 9 - 5 + 20 = 24.
        game = new Game("Prince of Persia", 1989, Developer.Broderbund, R.drawable.pop_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.pop_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.pop_apple2));
         game.add(new Screenshot(Platform.AtariST, R.drawable.pop_atarist));
         game.add(new Screenshot(Platform.CPC, R.drawable.pop_cpc));
         game.add(new Screenshot(Platform.Gameboy, R.drawable.pop_gameboy));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.pop_mastersystem));
         game.add(new Screenshot(Platform.Megadrive, R.drawable.pop_megadrive));
         game.add(new Screenshot(Platform.NES, R.drawable.pop_nes));
          game.add(new Screenshot(Platform.PC_VGA, R.drawable.pop_pcvga));
        mGames.add(game);
        Game princeOfPersia = game;

        // Joins multidirectional scrolling and kill them all. It is the only entry with that pair.
        game = new Game("Prohibition", 1987, Developer.Infogrames, R.drawable.prohibition_logo);
        game.add(new Screenshot(Platform.AtariST, R.drawable.prohibition_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.prohibition_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.prohibition_cpc));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.prohibition_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.prohibition_spectrum));
        mGames.add(game);
        Game prohibition = game;

        // Joins perspective and sport. It is the only entry with that pair.
        game = new Game("Punch-Out!!", 1983, Developer.Nintendo, R.drawable.punchout_logo);
         game.add(new Screenshot(Platform.Arcade, R.drawable.punchout_arcade));
         game.add(new Screenshot(Platform.NES, R.drawable.punchout_nes));
        mGames.add(game);
        Game punchOut = game;

        // Joins vertical scrolling and platform. It is the only entry with that pair.
        game = new Game("Rainbow Island", 1987, Developer.Taito, R.drawable.rainbowisland_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.rainbowisland_amiga));
          game.add(new Screenshot(Platform.Arcade, R.drawable.rainbowisland_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.rainbowisland_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.rainbowisland_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.rainbowisland_cpc));
         game.add(new Screenshot(Platform.NES, R.drawable.rainbowisland_nes));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.rainbowisland_spectrum));
        mGames.add(game);
        Game rainbowIsland = game;

        // Joins horizontal scrolling and beat them all. With this 1986 entry as reference, the two
        // 1987 entries in that pair each score 9 - 1 + 20 = 28.
        game = new Game("Renegade", 1986, Developer.Taito, R.drawable.renegade_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.renegade_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.renegade_arcade));
         game.add(new Screenshot(Platform.C64, R.drawable.renegade_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.renegade_cpc));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.renegade_mastersystem));
         game.add(new Screenshot(Platform.MOTO, R.drawable.renegade_moto));
         game.add(new Screenshot(Platform.NES, R.drawable.renegade_nes));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.renegade_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.renegade_spectrum));
        mGames.add(game);
        Game renegade = game;

        // Joins horizontal scrolling and kill them all. The 1985 and 1987 entries in that pair
        // both score 9 - 1 + 20 = 28 against this 1986 one, so their incoming order decides which
        // comes first.
        game = new Game("Rolling Thunder", 1986, Developer.Namco, R.drawable.rollingthunder_logo);
         game.add(new Screenshot(Platform.Amiga, R.drawable.rollingthunder_amiga));
          game.add(new Screenshot(Platform.Arcade, R.drawable.rollingthunder_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.rollingthunder_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.rollingthunder_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.rollingthunder_cpc));
         game.add(new Screenshot(Platform.NES, R.drawable.rollingthunder_nes));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.rollingthunder_spectrum));
        mGames.add(game);
        Game rollingThunder = game;

        // Joins horizontal scrolling and space shooter. With this 1987 entry as reference, the
        // 1988 one in that pair scores 9 - 1 + 20 = 28.
        game = new Game("R-Type", 1987, Developer.Irem, R.drawable.rtype_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.rtype_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.rtype_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.rtype_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.rtype_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.rtype_cpc));
         game.add(new Screenshot(Platform.Gameboy, R.drawable.rtype_gameboy));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.rtype_mastersystem));
         game.add(new Screenshot(Platform.MSX, R.drawable.rtype_msx));
          game.add(new Screenshot(Platform.PCEngine, R.drawable.rtype_pcengine));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.rtype_spectrum));
        mGames.add(game);
        Game rType = game;

        // Joins horizontal scrolling and beat them all. With this 1985 entry as reference, the
        // 1984 and 1986 entries in that pair each score 28.
        game = new Game("Saboteur", 1985, Developer.Durell, R.drawable.saboteur_logo);
        game.add(new Screenshot(Platform.C16, R.drawable.saboteur_c16));
         game.add(new Screenshot(Platform.C64, R.drawable.saboteur_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.saboteur_cpc));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.saboteur_spectrum));
        mGames.add(game);
        Game saboteur = game;

        // Joins horizontal scrolling and space shooter. With this 1981 entry as reference, the
        // 1980 entry in that pair scores 9 - 1 + 20 = 28.
        game = new Game("Scramble", 1981, Developer.Konami, R.drawable.scramble_logo);
        game.add(new Screenshot(Platform.Arcade, R.drawable.scramble_arcade));
         game.add(new Screenshot(Platform.C64, R.drawable.scramble_c64));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.scramble_spectrum));
         game.add(new Screenshot(Platform.Vectrex, R.drawable.scramble_vectrex));
          game.add(new Screenshot(Platform.Vic20, R.drawable.scramble_vic20));
        mGames.add(game);
        Game scramble = game;

        // Joins horizontal scrolling and beat them all. It has the same year and pair as an
        // earlier 1987 entry, so the two always tie.
        game = new Game("Shinobi", 1987, Developer.Sega, R.drawable.shinobi_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.shinobi_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.shinobi_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.shinobi_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.shinobi_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.shinobi_cpc));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.shinobi_mastersystem));
         game.add(new Screenshot(Platform.Megadrive, R.drawable.shinobi_megadrive));
         game.add(new Screenshot(Platform.MSX, R.drawable.shinobi_msx));
         game.add(new Screenshot(Platform.NES, R.drawable.shinobi_nes));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.shinobi_pc_ega));
         game.add(new Screenshot(Platform.PCEngine, R.drawable.shinobi_pcengine));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.shinobi_spectrum));
        mGames.add(game);
        Game shinobi = game;

        // Joins horizontal scrolling and space shooter. With this 1988 entry as reference, the
        // 1987 entry in that pair scores 9 - 1 + 20 = 28.
        game = new Game("Silk Worm", 1988, Developer.Tecmo, R.drawable.silkworm_logo);
        // One extra string is attached.
        game.alternativeNames("Silkworm");
        game.add(new Screenshot(Platform.Amiga, R.drawable.silkworm_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.silkworm_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.silkworm_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.silkworm_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.silkworm_cpc));
         game.add(new Screenshot(Platform.NES, R.drawable.silkworm_nes));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.silkworm_spectrum));
        mGames.add(game);
        Game silkWorm = game;

        // Joins multidirectional scrolling and simulation, and simulation holds only this entry.
        // As a reference it is removed from the list first, so the simulation name then matches no
        // candidate.
        game = new Game("Sim City", 1989, Developer.Maxis, R.drawable.simcity_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.simcity_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.simcity_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.simcity_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.simcity_cpc));
        game.add(new Screenshot(Platform.Macintosh, R.drawable.simcity_mac));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.simcity_pcega));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.simcity_spectrum));
        mGames.add(game);
        Game simCity = game;

        // Joins multiple static screens and adventure. With this 1984 entry as reference, the 1985
        // entry in that pair scores 9 - 1 + 20 = 28.
        game = new Game("Sorcery", 1984, Developer.Virgin, R.drawable.sorcery_logo);
         game.add(new Screenshot(Platform.C64, R.drawable.sorcery_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.sorcery_cpc));
         game.add(new Screenshot(Platform.MSX, R.drawable.sorcery_msx));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.sorcery_spectrum));
         game.add(new Screenshot(Platform.MOTO, R.drawable.sorcery_to));
        mGames.add(game);
        Game sorcery = game;

        // Joins perspective and space shooter. It is the only entry with that pair.
        game = new Game("Space Harrier", 1985, Developer.Sega, R.drawable.spaceharrier_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.spaceharrier_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.spaceharrier_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.spaceharrier_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.spaceharrier_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.spaceharrier_cpc));
          game.add(new Screenshot(Platform.MasterSystem, R.drawable.spaceharrier_mastersystem));
         game.add(new Screenshot(Platform.NES, R.drawable.spaceharrier_nes));
         game.add(new Screenshot(Platform.PC_VGA, R.drawable.spaceharrier_pcvga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.spaceharrier_spectrum));
        mGames.add(game);
        Game spaceHarrier = game;

        // Joins single screen and sport. With this 1984 entry as reference, the 1985 entry in that
        // pair scores 9 - 1 + 20 = 28.
        game = new Game("Summer Games", 1984, Developer.Epyx, R.drawable.summergames_logo);
        game.add(new Screenshot(Platform.Apple2, R.drawable.summergames_apple2));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.summergames_atari2600));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.summergames_atari7800));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.summergames_atarixl));
         game.add(new Screenshot(Platform.C64, R.drawable.summergames_c64));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.summergames_mastersystem));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.summergames_spectrum));
        mGames.add(game);
        Game summerGames = game;

        // Joins 3d filled and flight simulator. It has the same year and pair as the earlier 1986
        // entry, so the two tie under any reference.
        game = new Game("Starglider", 1986, Developer.Rainbird, R.drawable.starglider_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.starglider_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.starglider_apple2));
         game.add(new Screenshot(Platform.AtariST, R.drawable.starglider_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.starglider_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.starglider_cpc));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.starglider_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.starglider_spectrum));
        mGames.add(game);
        Game starglider = game;

        // Joins 3d wire and space shooter. With this 1983 entry as reference, the 1984 entry in
        // that pair scores 9 - 1 + 20 = 28.
        game = new Game("Star Wars", 1983, Developer.Atari, R.drawable.starwars_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.starwars_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.starwars_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.starwars_atarist));
          game.add(new Screenshot(Platform.C64, R.drawable.starwars_c64));
          game.add(new Screenshot(Platform.Colecovision, R.drawable.starwars_coleco));
          game.add(new Screenshot(Platform.CPC, R.drawable.starwars_cpc));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.starwars_pccga));
        mGames.add(game);
        Game starWars = game;

        // Joins 3d filled and car race. It is one of three 1989 entries with that pair, which
        // always tie and keep their incoming order.
        game = new Game("Stunt Car Racer", 1989, Developer.MicroStyle, R.drawable.stuntcar_logo);
        // One extra string is attached.
        game.alternativeNames("Stunt Car");
        game.add(new Screenshot(Platform.Amiga, R.drawable.stuntcar_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.stuntcar_atarist));
          game.add(new Screenshot(Platform.C64, R.drawable.stuntcar_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.stuntcar_cpc));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.stuntcar_pccga));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.stuntcar_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.stuntcar_spectrum));
        mGames.add(game);
        Game stuntCarRacer = game;

        // Joins perspective and car race. It has the same year and pair as an earlier 1987 entry,
        // so the two score alike.
        game = new Game("Super Hang-On", 1987, Developer.Sega, R.drawable.superhangon_logo);
        // One extra string is attached.
        game.alternativeNames("Hang-On");
        game.add(new Screenshot(Platform.Amiga, R.drawable.superhangon_amiga));
         game.add(new Screenshot(Platform.Arcade, R.drawable.superhangon_arcade));
         game.add(new Screenshot(Platform.AtariST, R.drawable.superhangon_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.superhangon_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.superhangon_cpc));
          game.add(new Screenshot(Platform.Megadrive, R.drawable.superhangon_megadrive));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.superhangon_pccga));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.superhangon_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.superhangon_spectrum));
        mGames.add(game);
        Game superHangOn = game;

        // Joins 3d filled and car race, the third 1989 entry with that pair.
        game = new Game("Test Drive II: The Duel", 1989, Developer.Accolade, R.drawable.testdrive2_logo);
        // Four extra strings are attached, matching the largest count used here.
        game.alternativeNames("Test Drive ii", "Test Drive 2", "The Duel", "Test Drive 2: The Duel");
        game.add(new Screenshot(Platform.Amiga, R.drawable.testdrive2_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.testdrive2_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.testdrive2_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.testdrive2_cpc));
         game.add(new Screenshot(Platform.Macintosh, R.drawable.testdrive2_mac));
          game.add(new Screenshot(Platform.Megadrive, R.drawable.testdrive2_megadrive));
         game.add(new Screenshot(Platform.MSX, R.drawable.testdrive2_msx));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.testdrive2_pccga));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.testdrive2_pcega));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.testdrive2_spectrum));
        mGames.add(game);
        Game testDrive2 = game;

        // Joins single screen and platform. None of the other ten entries in that pair is from
        // 1985, so every one of them loses at least one year point against it.
        game = new Game("Tetris", 1985, Developer.Tetris, R.drawable.tetris_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.tetris_amiga));
         game.add(new Screenshot(Platform.Apple2gs, R.drawable.tetris_apple2gs));
         game.add(new Screenshot(Platform.AtariST, R.drawable.tetris_atarist));
         game.add(new Screenshot(Platform.CPC, R.drawable.tetris_cpc));
         game.add(new Screenshot(Platform.Gameboy, R.drawable.tetris_gameboy));
          game.add(new Screenshot(Platform.Macintosh, R.drawable.tetris_mac));
         game.add(new Screenshot(Platform.MSX, R.drawable.tetris_msx));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.tetris_pccga));
         game.add(new Screenshot(Platform.PCW, R.drawable.tetris_pcw));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.tetris_spectrum));
        mGames.add(game);
        Game tetris = game;

        // Joins 3d isometric and adventure. It is the only entry with that pair.
        game = new Game("The Great Escape", 1986, Developer.Ocean, R.drawable.thegreatescape_logo);
        game.add(new Screenshot(Platform.C64, R.drawable.thegreatescape_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.thegreatescape_cpc));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.thegreatescape_pc_cga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.thegreatescape_spectrum));
        mGames.add(game);
        Game theGreatEscape = game;

        // Joins 3d filled and flight simulator. With this 1987 entry as reference, the two 1986
        // entries in that pair each score 9 - 1 + 20 = 28.
        game = new Game("Virus", 1987, Developer.Firebird, R.drawable.virus_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.virus_amiga));
         game.add(new Screenshot(Platform.AtariST, R.drawable.virus_atarist));
         game.add(new Screenshot(Platform.PC_EGA, R.drawable.virus_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.virus_spectrum));
        mGames.add(game);
        Game virus = game;

        // Joins single screen and sport. With this 1985 entry as reference, the 1984 entry in that
        // pair scores 9 - 1 + 20 = 28.
        game = new Game("Winter Games", 1985, Developer.Epyx, R.drawable.wintergames_logo);
        game.add(new Screenshot(Platform.Amiga, R.drawable.wintergames_amiga));
         game.add(new Screenshot(Platform.Apple2, R.drawable.wintergames_apple2));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.wintergames_atari2600));
         game.add(new Screenshot(Platform.Atari7800, R.drawable.wintergames_atari7800));
         game.add(new Screenshot(Platform.AtariST, R.drawable.wintergames_atarist));
         game.add(new Screenshot(Platform.C64, R.drawable.wintergames_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.wintergames_cpc));
         game.add(new Screenshot(Platform.Macintosh, R.drawable.wintergames_mac));
         game.add(new Screenshot(Platform.MSX, R.drawable.wintergames_msx));
         game.add(new Screenshot(Platform.NES, R.drawable.wintergames_nes));
         game.add(new Screenshot(Platform.PC_CGA, R.drawable.wintergames_pccga));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.wintergames_spectrum));
        mGames.add(game);
        Game winterGames = game;

        // Joins 3d filled and sport. It is the only entry with that pair.
        game = new Game("World Class Leaderboard", 1987, Developer.USGold, R.drawable.worldclassleaderboard_logo);
        // One extra string is attached.
        game.alternativeNames("Leaderboard");
         game.add(new Screenshot(Platform.Amiga, R.drawable.worldclassleaderboard_amiga));
         game.add(new Screenshot(Platform.C64, R.drawable.worldclassleaderboard_c64));
         game.add(new Screenshot(Platform.CPC, R.drawable.worldclassleaderboard_cpc));
         game.add(new Screenshot(Platform.Apple2, R.drawable.worldclassleaderboard_apple2));
          game.add(new Screenshot(Platform.MasterSystem, R.drawable.worldclassleaderboard_mastersystem));
          game.add(new Screenshot(Platform.Megadrive, R.drawable.worldclassleaderboard_megadrive));
          game.add(new Screenshot(Platform.PC_EGA, R.drawable.worldclassleaderboard_pcega));
          game.add(new Screenshot(Platform.Spectrum, R.drawable.worldclassleaderboard_spectrum));
        mGames.add(game);
        Game worldClassLeaderboard = game;

        // Joins single screen and beat them all. With this 1985 entry as reference, the 1987 entry
        // in that pair scores 9 - 2 + 20 = 27.
        game = new Game("Yie ar kung fu", 1985, Developer.Konami, R.drawable.yiearkungfu_logo);
        // Two extra strings are attached.
        game.alternativeNames("Yi Are kung fu", "Yie are kung fu");
        game.add(new Screenshot(Platform.Arcade, R.drawable.yiearkungfu_arcade));
         game.add(new Screenshot(Platform.AtariXL, R.drawable.yiearkungfu_atarixl));
         game.add(new Screenshot(Platform.C16, R.drawable.yiearkungfu_c16));
         game.add(new Screenshot(Platform.C64, R.drawable.yiearkungfu_c64));
          game.add(new Screenshot(Platform.CPC, R.drawable.yiearkungfu_cpc));
          game.add(new Screenshot(Platform.Gameboy, R.drawable.yiearkungfu_gameboy));
          game.add(new Screenshot(Platform.NES, R.drawable.yiearkungfu_nes));
         game.add(new Screenshot(Platform.Spectrum, R.drawable.yiearkungfu_spectrum));
        mGames.add(game);
        Game yieArKungFu = game;

        // Joins 3d isometric and space shooter. With this 1982 entry as reference, the 1986 entry
        // in that pair scores 9 - 4 + 20 = 25.
        game = new Game("Zaxxon", 1982, Developer.Sega, R.drawable.zaxxon_logo);
        game.add(new Screenshot(Platform.Apple2, R.drawable.zaxxon_apple2));
         game.add(new Screenshot(Platform.Arcade, R.drawable.zaxxon_arcade));
         game.add(new Screenshot(Platform.Atari2600, R.drawable.zaxxon_atari2600));
         game.add(new Screenshot(Platform.Atari5200, R.drawable.zaxxon_atari5200));
         game.add(new Screenshot(Platform.C64, R.drawable.zaxxon_c64));
         game.add(new Screenshot(Platform.Colecovision, R.drawable.zaxxon_colecovision));
         game.add(new Screenshot(Platform.Intellivision, R.drawable.zaxxon_intellivision));
         game.add(new Screenshot(Platform.MasterSystem, R.drawable.zaxxon_mastersystem));
         game.add(new Screenshot(Platform.MSX, R.drawable.zaxxon_msx));
          game.add(new Screenshot(Platform.PC_CGA, R.drawable.zaxxon_pccga));
        mGames.add(game);
        // Last saved reference. From here on the constructor only builds families from the 70
        // locals and never touches mGames again.
        Game zaxxon = game;

        // Categories
        mFamilies.add(new Family("3d wire").addGame(laigleDor).addGame(starWars).addGame(elite));
        // Together with the 3d wire family just above, this line and the next seven, through
        // multiple static screens, give each of the 70 entries exactly one family. This one holds
        // 9 entries, including all four flight simulator ones.
        mFamilies.add(new Family("3d filled").addGame(dungeonMaster).addGame(flightSimulatorII).addGame(gunship).addGame(hardDrivin).addGame(starglider).addGame(stuntCarRacer).addGame(testDrive2).addGame(virus).addGame(worldClassLeaderboard));
        // Three entries. Two of them are also in space shooter and one is in adventure.
        mFamilies.add(new Family("3d isometric").addGame(mgt).addGame(zaxxon).addGame(theGreatEscape));
        // Largest family, with 17 entries, seven also in beat them all and six in space shooter.
        // addGame returns a Family, which lets the calls chain and the chain's result go straight
        // into mFamilies.
        mFamilies.add(new Family("horizontal scrolling").addGame(moonPatrol).addGame(alteredBeast).addGame(choplifter).addGame(daleyThompson).addGame(defender).addGame(doubleDragon).addGame(goldenAxe).addGame(kungFuMaster).addGame(renegade).addGame(saboteur).addGame(rollingThunder).addGame(shinobi).addGame(greenBeret).addGame(scramble).addGame(rType).addGame(silkWorm).addGame(operationWolf));
        // Six entries, each paired with a family from the second group: two space shooter, two
        // kill them all, one car race, one platform.
        mFamilies.add(new Family("vertical scrolling").addGame(game1942).addGame(commando).addGame(galaga).addGame(ikariWarriors).addGame(ledStorm).addGame(rainbowIsland));
        // Four entries, each paired with a different second-group family: platform, beat them all,
        // kill them all and simulation.
        mFamilies.add(new Family("multidirectional scrolling").addGame(boulderDash).addGame(ghostsNGoblins).addGame(prohibition).addGame(simCity));
        // Seven entries, five of which are also in car race.
        mFamilies.add(new Family("perspective").addGame(chaseHq).addGame(crazyCars).addGame(outRun).addGame(polePosition).addGame(punchOut).addGame(spaceHarrier).addGame(superHangOn));
        // Sixteen entries. Eleven are also in platform, three in sport and two in beat them all,
        // and one of the platform ones is in space shooter too.
        mFamilies.add(new Family("single screen").addGame(arkanoid).addGame(beachVolley).addGame(bombJack).addGame(bubbleBobble).addGame(burgerTime).addGame(digDug).addGame(donkeyKong).addGame(ikPlus).addGame(loderunner).addGame(pacMan).addGame(missileCommand).addGame(msPacMan).addGame(summerGames).addGame(tetris).addGame(winterGames).addGame(yieArKungFu));
        // Five entries, and the last family of the first group. Four of them are also in
        // adventure, the fifth in beat them all.
        mFamilies.add(new Family("multiple static screens").addGame(bruceLee).addGame(cauldron).addGame(maniacMansion).addGame(princeOfPersia).addGame(sorcery));
        // Opens the second group of nine, which runs through simulation. Each entry appears once
        // in that group, except the one placed both here and in platform. This family has 14
        // entries.
        mFamilies.add(new Family("space shooter").addGame(game1942).addGame(choplifter).addGame(defender).addGame(elite).addGame(galaga).addGame(mgt).addGame(missileCommand).addGame(moonPatrol).addGame(rType).addGame(scramble).addGame(silkWorm).addGame(spaceHarrier).addGame(starWars).addGame(zaxxon));
        // Six entries, spread over four first-group families: three single screen, one horizontal
        // scrolling, one perspective, one 3d filled.
        mFamilies.add(new Family("sport").addGame(beachVolley).addGame(daleyThompson).addGame(punchOut).addGame(summerGames).addGame(winterGames).addGame(worldClassLeaderboard));
        // Eleven entries, seven of them also horizontal scrolling.
        mFamilies.add(new Family("beat them all").addGame(alteredBeast).addGame(doubleDragon).addGame(ghostsNGoblins).addGame(goldenAxe).addGame(kungFuMaster).addGame(renegade).addGame(saboteur).addGame(shinobi).addGame(ikPlus).addGame(yieArKungFu).addGame(bruceLee));
        // Four entries, every one also in 3d filled.
        mFamilies.add(new Family("flight simulator").addGame(flightSimulatorII).addGame(gunship).addGame(starglider).addGame(virus));
        // Six entries: three horizontal scrolling, two vertical scrolling and one multidirectional
        // scrolling.
        mFamilies.add(new Family("kill them all").addGame(commando).addGame(greenBeret).addGame(operationWolf).addGame(ikariWarriors).addGame(prohibition).addGame(rollingThunder));
        // Nine entries: five also in perspective, three in 3d filled, one in vertical scrolling.
        mFamilies.add(new Family("car race").addGame(chaseHq).addGame(crazyCars).addGame(hardDrivin).addGame(ledStorm).addGame(outRun).addGame(polePosition).addGame(stuntCarRacer).addGame(superHangOn).addGame(testDrive2));
        // Thirteen entries, eleven of them also in single screen, so those eleven share two names
        // pairwise.
        mFamilies.add(new Family("platform").addGame(arkanoid).addGame(bombJack).addGame(boulderDash).addGame(bubbleBobble).addGame(burgerTime).addGame(digDug).addGame(donkeyKong).addGame(loderunner).addGame(missileCommand).addGame(msPacMan).addGame(pacMan).addGame(rainbowIsland).addGame(tetris));
        // Seven entries, four of them also in multiple static screens.
        mFamilies.add(new Family("adventure").addGame(cauldron).addGame(dungeonMaster).addGame(laigleDor).addGame(maniacMansion).addGame(princeOfPersia).addGame(sorcery).addGame(theGreatEscape));
        // A single entry, so this name can never link two different games.
        mFamilies.add(new Family("simulation").addGame(simCity));

        // Writes one info line per family, 18 in all, in the order they were created.
        for(Family entry : mFamilies) {
            // The count comes from getNbGames, so it reflects whatever that Family recorded
            // through its addGame calls.
            Log.i(TAG, "Family " + entry.getName() + ": " + entry.getNbGames() + " games");
        }

    }

    /**
     * Returns mGames itself rather than a copy, so a list changed through this reference, for
     * example by passing it to sortByFamily, changes what later calls return.
     */
    public ArrayList<Game> getGames() {
        return mGames;
    }

    /**
     * Builds a shuffled copy by random insertion; placing each game at a uniformly chosen slot
     * among size+1 makes every order equally likely. With three games A, B, C: A goes at 0, B at 0
     * or 1, and C at 0, 1 or 2, giving 1 × 2 × 3 = 6 outcomes, one per order.
     */
    public ArrayList<Game> getRandomGames() {
        // A fresh list on every call, so a caller may reorder or trim it, for example with
        // sortByFamily, without altering mGames.
        ArrayList<Game> list = new ArrayList<>();
        for(Game game : mGames) {
            // Each game goes in at a random index from 0 to the current size inclusive, so it can
            // take any position, the end included. On the first pass the index is 0. The result
            // holds every game of mGames exactly once, and mGames itself is not reordered.
            list.add((int) (Math.random()*(list.size()+1)), game);
        }
        // Holds as many games as mGames, 70 after the constructor. It is empty only if mGames is
        // empty.
        return list;
    }

    /**
     * Reorders the caller's list in place and returns nothing. initialGame must not be null, since
     * its family names and year are read right after the remove. A list that lacks it is simply
     * sorted.
     */
    public void sortByFamily(Game initialGame, ArrayList<Game> games) {
        // Removes the first element equal to initialGame so the reference never ranks against
        // itself. If the list held it twice, the second copy stays and is sorted with the others.
        games.remove(initialGame);
        // Read once outside the comparator, so every comparison uses the same set. Its iteration
        // order does not matter because the scores are plain sums.
        final HashSet<String> refFamilies = initialGame.getFamiliesNames();
        // Captured once as well, so the year term is measured against a fixed value.
        final int initialYear = initialGame.getYear();
        // Collections.sort is stable, so games with equal scores keep their incoming order. A list
        // from getRandomGames therefore breaks ties at random.
        Collections.sort(games, new Comparator<Game>() {
            @Override
            public int compare(Game game1, Game game2) {
                // Year term: 9 minus the gap in years. Across 1980 to 1989 it stays between 0 and
                // 9, always below one family bonus of 10. Example: reference 1986, candidate 1984,
                // so 9 - 2 = 7.
                int score1 = 9 - Math.abs(game1.getYear() - initialYear);
                int score2 = 9 - Math.abs(game2.getYear() - initialYear);
                // Adds 10 for each reference family name the game also has. If the names match the
                // families built in the constructor, two entries share at most two names, so the
                // family part is 0, 10 or 20.
                for(String familyName : refFamilies) {
                    if (game1.hasFamily(familyName)) score1 += 10;
                    if (game2.hasFamily(familyName)) score2 += 10;
                }
                // Higher score first, since game2's score is subtracted from game1's. With a 1986
                // reference in single screen and platform: a 1984 game in both scores 7 + 20 = 27,
                // a 1986 game only in single screen scores 9 + 10 = 19, and a 1986 game in neither
                // scores 9, giving that order. The scores are small, so the subtraction cannot
                // overflow.
                return score2 - score1;
            }
        });
    }

}
