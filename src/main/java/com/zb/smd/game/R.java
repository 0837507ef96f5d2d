package com.zb.smd.game;

public final class R {
    public static final class anim {
        public static final int yaya_slide_in_up=0x7f060000;
        public static final int yaya_slide_out_down=0x7f060001;
        public static final int yaya_slide_out_left=0x7f060002;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int allshape_corner=0x7f010000;
        public static final int btlogin_corner=0x7f010001;
        public static final int btregister_corner=0x7f010002;
        public static final int et_corner=0x7f010003;
        public static final int exit_corner=0x7f010004;
        public static final int loginsuccess_corner=0x7f010005;
        public static final int loginsucessbackground=0x7f010006;
        public static final int swichbutton=0x7f010007;
        public static final int yaya1_passworddisplay=0x7f010008;
        public static final int yaya1_passwordhide=0x7f010009;
        public static final int yaya_checkbox=0x7f01000a;
        public static final int yaya_checkedboxyellow=0x7f01000b;
        public static final int yaya_closev2=0x7f01000c;
        public static final int yaya_down=0x7f01000d;
        public static final int yaya_icon_xiala=0x7f01000e;
        public static final int yaya_up=0x7f01000f;
        public static final int youwanlogo=0x7f010010;
    }

    public static final class layout {
        public static final int jfacountloginsuccess=0x7f0d0000;
        public static final int jfcoupons=0x7f0d0001;
        public static final int jfexit_lan=0x7f0d0002;
        public static final int jfexit_po=0x7f030003;
        public static final int jflogoffacount=0x7f030004;
        public static final int jflogoffacount_lan=0x7f030005;
        public static final int jflogoffacounttip=0x7f030006;
        public static final int jflogoffacounttip_lan=0x7f030007;
        public static final int jfnotice_lan=0x7f030008;
        public static final int jfnotice_po=0x7f030009;
        public static final int jfpay=0x7f03000a;
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f08008c;
        public static final int AppTheme=0x7f080000;
        public static final int myTransparent=0x7f080001;
    }

    public static final class xml {
        public static final int file_paths=0x7f050000;
        public static final int qqfile_paths=0x7f050001;
    }
}
