/*
 * Lists the developers a game can be credited to, each with the text shown to players. The quiz
 * fragments show getName(), for example "Brøderbund", while the export writes name(), the constant
 * itself, such as Broderbund.
 */
package fr.arnaudguyon.game80quizz;

public enum Developer {

    Accolade("Accolade"),
    Atari("Atari"),
    Broderbund("Brøderbund"),
    Capcom("Capcom"),
    DataEast("Data East"),
    Durell("Durell Software"),
    Epyx("Epyx"),
    Firebird("Firebird"),
    FirstStar("First Star Software"),
    FTL("FTL Games"),
    Irem("Irem"),
    Konami("Konami"),
    Infogrames("Infogrames"),
    Loriciels("Loriciels"),
    LucasArts("Lucas Arts"),
    Maxis("Maxis"),
    Microprose("Microprose"),
    MicroStyle("MicroStyle"),
    Midway("Midway"),
    Namco("Namco"),
    Nintendo("Nintendo"),
    Ocean("Ocean"),
    Palace("Palace Software"),
    Rainbird("Rainbird"),
    Sega("Sega"),
    SNK("SNK"),
    SubLOGIC("SubLOGIC"),
    Taito("Taito"),
    Team17("Team17"),
    Tecmo("Tecmo"),
    Tetris("The Tetris Company"),
    Titus("Titus"),
    Ubisoft("Ubisoft"),
    USGold("U.S. Gold"),
    Virgin("Virgin Games"),
    Williams("Williams Electronics");

    /**
     * Display text, set once by the constructor; it may differ from name() in spaces, accents or
     * wording, as with USGold and "U.S. Gold".
     */
    private String mName;

    Developer(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
