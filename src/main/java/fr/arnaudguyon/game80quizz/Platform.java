/*
 * Lists the platforms a screenshot can belong to, each with a display name and a year. getName
 * supplies the on-screen text. The JSON helpers let a platform travel inside fragment arguments as
 * a string.
 */
package fr.arnaudguyon.game80quizz;

import com.google.gson.Gson;

public enum Platform {

    Amiga               ("Commodore Amiga", 1985),
    Apple2              ("Apple II", 1977),
    Apple2gs            ("Apple IIGS", 1986),
    Arcade              ("Arcade", 1980),
    Atari5200           ("Atari 5200", 1982),
    Atari2600           ("Atari 2600", 1977),
    Atari7800           ("Atari 7800", 1986),
    AtariST             ("Atari ST", 1985),
    AtariXL             ("Atari XL/XE", 1979),
    C16                 ("Commodore 16", 1984),
    C64                 ("Commodore 64", 1982),
    Coco                ("Tandy TRS-80 CoCo", 1980),
    Colecovision        ("Colecovision", 1982),
    CPC                 ("Amstrad CPC", 1984),
    Gameboy             ("Nintendo Gameboy", 1989),
    Intellivision       ("Intellivision", 1979),
    Lynx                ("Lynx", 1989),
    Macintosh           ("Apple Machintosh", 1984),
    MasterSystem        ("Sega Master System", 1985),
    Megadrive           ("Sega Megadrive", 1988),
    MOTO                ("Thomson MO/TO", 1982),
    MSX                 ("MSX", 1983),
    MSX2                ("MSX2", 1985),
    NES                 ("Nintendo NES", 1983),
    Oric                ("Oric", 1983),
    PC_CGA              ("IBM PC CGA", 1981),
    PC_EGA              ("IBM PC EGA", 1984),
    PC_VGA              ("IBM PC VGA", 1987),
    PC_JR               ("IBM PC Junior", 1984),
    PCEngine            ("NEC PC Engine", 1987),
    PCW                 ("Amstrad PCW", 1985),
    Spectrum            ("ZX Spectrum", 1982),
    Ti99                ("Ti99/4A", 1981),
    Vectrex             ("MB Vectrex", 1982),
    Vic20               ("Commodore Vic 20", 1980);


    /**
     * Both fields are set once, by the constructor, for each constant.
     */
    private String mName;
    private int mYear;

    Platform(String name, int year) {
        mName = name;
        mYear = year;
    }

    public String getName() {
        return mName;
    }

    /**
     * Gson reads the constant name back into the existing constant, so the result can be compared
     * with == against any other Platform value.
     */
    public static Platform fromJson(String json) {
        return new Gson().fromJson(json, Platform.class);
    }

    /**
     * Gson writes an enum as its constant name, for example "Arcade". The display name and year do
     * not appear in the output.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
