package fr.arnaudguyon.smartfontslib;

public final class R {
    private R() {}
    
    public static final class attr {
        private attr() {}
        public static final int smart_font = 0x7f0200cd;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f0b0027;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] TextView = {
            0x7f0200cd
        };

        public static final int TextView_smart_font = 0;
    }
}
