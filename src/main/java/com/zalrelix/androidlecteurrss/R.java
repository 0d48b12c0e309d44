package com.zalrelix.androidlecteurrss;

/** Ressources de l'application */
public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int activandroid_cbox_17 = 0x7f020000;
		public static final int activandroid_edt_18 = 0x7f020001;
		public static final int activandroid_pict_back_16_5_4_selector = 0x7f020002;
		public static final int activandroid_pict_back_16_5_4_selectordisabled = 0x7f020003;
		public static final int activandroid_pict_back_16_5_4_selectorfocus = 0x7f020004;
		public static final int activandroid_pict_back_16_5_4_selectornormal = 0x7f020005;
		public static final int activandroid_pict_back_16_5_4_selectorpressed = 0x7f020006;
		public static final int activandroid_pict_brwforward_h_24_5_5_selector = 0x7f020007;
		public static final int activandroid_pict_brwforward_h_24_5_5_selectordisabled = 0x7f020008;
		public static final int activandroid_pict_brwforward_h_24_5_5_selectorfocus = 0x7f020009;
		public static final int activandroid_pict_brwforward_h_24_5_5_selectornormal = 0x7f02000a;
		public static final int activandroid_pict_brwforward_h_24_5_5_selectorpressed = 0x7f02000b;
		public static final int activandroid_pict_brwnext_h_24_5_6_selector = 0x7f02000c;
		public static final int activandroid_pict_brwnext_h_24_5_6_selectordisabled = 0x7f02000d;
		public static final int activandroid_pict_brwnext_h_24_5_6_selectorfocus = 0x7f02000e;
		public static final int activandroid_pict_brwnext_h_24_5_6_selectornormal = 0x7f02000f;
		public static final int activandroid_pict_brwnext_h_24_5_6_selectorpressed = 0x7f020010;
		public static final int activandroid_pict_cancel_16_5_19_selector = 0x7f020011;
		public static final int activandroid_pict_cancel_16_5_19_selectordisabled = 0x7f020012;
		public static final int activandroid_pict_cancel_16_5_19_selectorfocus = 0x7f020013;
		public static final int activandroid_pict_cancel_16_5_19_selectornormal = 0x7f020014;
		public static final int activandroid_pict_cancel_16_5_19_selectorpressed = 0x7f020015;
		public static final int activandroid_pict_link_16_5_7_selector = 0x7f020016;
		public static final int activandroid_pict_link_16_5_7_selectordisabled = 0x7f020017;
		public static final int activandroid_pict_link_16_5_7_selectorfocus = 0x7f020018;
		public static final int activandroid_pict_link_16_5_7_selectornormal = 0x7f020019;
		public static final int activandroid_pict_link_16_5_7_selectorpressed = 0x7f02001a;
		public static final int activandroid_pict_ok_16_5_20_selector = 0x7f02001b;
		public static final int activandroid_pict_ok_16_5_20_selectordisabled = 0x7f02001c;
		public static final int activandroid_pict_ok_16_5_20_selectorfocus = 0x7f02001d;
		public static final int activandroid_pict_ok_16_5_20_selectornormal = 0x7f02001e;
		public static final int activandroid_pict_ok_16_5_20_selectorpressed = 0x7f02001f;
		public static final int activandroid_radio_21 = 0x7f020020;
		public static final int activandroid_rollover_10 = 0x7f020021;
		public static final int activandroid_select_11 = 0x7f020022;
		public static final int activandroid_table_coltitle_12 = 0x7f020023;
		public static final int imgactualiser_13 = 0x7f020024;
		public static final int imgapplication_1 = 0x7f020025;
		public static final int imgconfiguration_14 = 0x7f020026;
		public static final int imgdefault_16 = 0x7f020027;
		public static final int imgfavoris_8 = 0x7f020028;
		public static final int imgmarquerlu_22 = 0x7f020029;
		public static final int imgnouveau_15 = 0x7f02002a;
		public static final int imgnouveauflux_23 = 0x7f02002b;
		public static final int imgsupprimer_9 = 0x7f02002c;
	}

	public static final class raw {
		public static final int android_lecteur_rss = 0x7f030000;
	}

	public static final class string {
		public static final int app_name = 0x7f040000;
	}
}
