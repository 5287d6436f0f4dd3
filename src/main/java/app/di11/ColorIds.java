/*
 * Holds named int constants for colors: one outline value, five plain ribbon values and eighteen
 * families of ribbon shades from 100 to 800 in steps of 100, which makes 149 ribbon values in all.
 * The ribbon values are consecutive, so each family fills a block of eight and its shades rise
 * with their number. Only the first constant is set in its declaration. The rest are blank finals
 * that the static block fills once, when the class is first initialized, so callers read them at
 * run time instead of having them inlined.
 */
package app.di11;

/**
 * Final, with only static members, so callers reach every value through the class name.
 */
public final class ColorIds {
	
	/**
	 * The only constant here with a constant initializer, which makes it a compile-time constant.
	 * Callers compile 2131099876 into their own code and may use it as a switch case label, so a
	 * change takes effect only after those callers are recompiled. It lies 673 below
	 * ribbon_color_blue and outside the ribbon run.
	 */
	public static final int gallery_item_outline_color = 2131099876;
	
	/**
	 * A blank final, so it is not a compile-time constant and cannot be a case label. Reading it
	 * first triggers class initialization, which runs the static block once. The five plain ribbon
	 * colors take 2131100549 to 2131100553 in name order: blue, orange, purple, red, teal.
	 */
	public static final int ribbon_color_blue;
	
	/**
	 * Orange is blue plus 1, at 2131100550. The order follows the names, not any color order.
	 */
	public static final int ribbon_color_orange;
	
	public static final int ribbon_color_purple;
	
	public static final int ribbon_color_red;
	
	/**
	 * Teal ends the plain run at 2131100553, one below the first custom shade, so the plain and
	 * custom sets share no value.
	 */
	public static final int ribbon_color_teal;
	
	/**
	 * Amber opens the custom families at base 2131100554. Shade N00 equals the family base plus
	 * N/100 minus 1, and family k in alphabetical order (amber is k = 0) starts at 2131100554 +
	 * 8k. So amber_100 is 2131100554 and amber_800 is 2131100561.
	 */
	public static final int ribbon_custom_color_amber_100;
	
	public static final int ribbon_custom_color_amber_200;
	
	public static final int ribbon_custom_color_amber_300;
	
	public static final int ribbon_custom_color_amber_400;
	
	/**
	 * Worked example: amber_500 = 2131100554 + 5 − 1 = 2131100558, which matches its assignment in
	 * the static block.
	 */
	public static final int ribbon_custom_color_amber_500;
	
	public static final int ribbon_custom_color_amber_600;
	
	public static final int ribbon_custom_color_amber_700;
	
	public static final int ribbon_custom_color_amber_800;
	
	/**
	 * Blue is family k = 1, with base 2131100554 + 8 = 2131100562, so blue_800 is 2131100569. It
	 * shares no value with the plain ribbon_color_blue (2131100549), and nothing in the class
	 * links the two.
	 */
	public static final int ribbon_custom_color_blue_100;
	
	public static final int ribbon_custom_color_blue_200;
	
	public static final int ribbon_custom_color_blue_300;
	
	public static final int ribbon_custom_color_blue_400;
	
	public static final int ribbon_custom_color_blue_500;
	
	public static final int ribbon_custom_color_blue_600;
	
	public static final int ribbon_custom_color_blue_700;
	
	public static final int ribbon_custom_color_blue_800;
	
	/**
	 * Brown, k = 2: base 2131100570, running to brown_800 at 2131100577; brown_400 is 2131100570 +
	 * 3 = 2131100573.
	 */
	public static final int ribbon_custom_color_brown_100;
	
	public static final int ribbon_custom_color_brown_200;
	
	public static final int ribbon_custom_color_brown_300;
	
	public static final int ribbon_custom_color_brown_400;
	
	public static final int ribbon_custom_color_brown_500;
	
	public static final int ribbon_custom_color_brown_600;
	
	public static final int ribbon_custom_color_brown_700;
	
	public static final int ribbon_custom_color_brown_800;
	
	/**
	 * Cyan, k = 3: base 2131100578; cyan_600 = 2131100578 + 5 = 2131100583.
	 */
	public static final int ribbon_custom_color_cyan_100;
	
	public static final int ribbon_custom_color_cyan_200;
	
	public static final int ribbon_custom_color_cyan_300;
	
	public static final int ribbon_custom_color_cyan_400;
	
	public static final int ribbon_custom_color_cyan_500;
	
	public static final int ribbon_custom_color_cyan_600;
	
	public static final int ribbon_custom_color_cyan_700;
	
	public static final int ribbon_custom_color_cyan_800;
	
	/**
	 * Deep orange, k = 4, covers 2131100586 to 2131100593. By value it has nothing to do with
	 * orange (k = 12, base 2131100650), even though the names share a word.
	 */
	public static final int ribbon_custom_color_deep_orange_100;
	
	public static final int ribbon_custom_color_deep_orange_200;
	
	public static final int ribbon_custom_color_deep_orange_300;
	
	public static final int ribbon_custom_color_deep_orange_400;
	
	public static final int ribbon_custom_color_deep_orange_500;
	
	public static final int ribbon_custom_color_deep_orange_600;
	
	public static final int ribbon_custom_color_deep_orange_700;
	
	public static final int ribbon_custom_color_deep_orange_800;
	
	/**
	 * Deep purple, k = 5: base 2131100594; deep_purple_700 = 2131100594 + 6 = 2131100600.
	 */
	public static final int ribbon_custom_color_deep_purple_100;
	
	public static final int ribbon_custom_color_deep_purple_200;
	
	public static final int ribbon_custom_color_deep_purple_300;
	
	public static final int ribbon_custom_color_deep_purple_400;
	
	public static final int ribbon_custom_color_deep_purple_500;
	
	public static final int ribbon_custom_color_deep_purple_600;
	
	public static final int ribbon_custom_color_deep_purple_700;
	
	public static final int ribbon_custom_color_deep_purple_800;
	
	/**
	 * Green, k = 6: base 2131100602, with green_800 at 2131100609.
	 */
	public static final int ribbon_custom_color_green_100;
	
	public static final int ribbon_custom_color_green_200;
	
	public static final int ribbon_custom_color_green_300;
	
	public static final int ribbon_custom_color_green_400;
	
	public static final int ribbon_custom_color_green_500;
	
	public static final int ribbon_custom_color_green_600;
	
	public static final int ribbon_custom_color_green_700;
	
	public static final int ribbon_custom_color_green_800;
	
	/**
	 * Grey, k = 7: base 2131100610; grey_300 = 2131100610 + 2 = 2131100612.
	 */
	public static final int ribbon_custom_color_grey_100;
	
	public static final int ribbon_custom_color_grey_200;
	
	public static final int ribbon_custom_color_grey_300;
	
	public static final int ribbon_custom_color_grey_400;
	
	public static final int ribbon_custom_color_grey_500;
	
	public static final int ribbon_custom_color_grey_600;
	
	public static final int ribbon_custom_color_grey_700;
	
	public static final int ribbon_custom_color_grey_800;
	
	/**
	 * Indigo, k = 8: base 2131100554 + 64 = 2131100618, ending at 2131100625.
	 */
	public static final int ribbon_custom_color_indigo_100;
	
	public static final int ribbon_custom_color_indigo_200;
	
	public static final int ribbon_custom_color_indigo_300;
	
	public static final int ribbon_custom_color_indigo_400;
	
	public static final int ribbon_custom_color_indigo_500;
	
	public static final int ribbon_custom_color_indigo_600;
	
	public static final int ribbon_custom_color_indigo_700;
	
	public static final int ribbon_custom_color_indigo_800;
	
	/**
	 * Light blue, k = 9: base 2131100626; light_blue_500 = 2131100626 + 4 = 2131100630.
	 */
	public static final int ribbon_custom_color_light_blue_100;
	
	public static final int ribbon_custom_color_light_blue_200;
	
	public static final int ribbon_custom_color_light_blue_300;
	
	public static final int ribbon_custom_color_light_blue_400;
	
	public static final int ribbon_custom_color_light_blue_500;
	
	public static final int ribbon_custom_color_light_blue_600;
	
	public static final int ribbon_custom_color_light_blue_700;
	
	public static final int ribbon_custom_color_light_blue_800;
	
	/**
	 * Light green, k = 10: base 2131100634, up to 2131100641.
	 */
	public static final int ribbon_custom_color_light_green_100;
	
	public static final int ribbon_custom_color_light_green_200;
	
	public static final int ribbon_custom_color_light_green_300;
	
	public static final int ribbon_custom_color_light_green_400;
	
	public static final int ribbon_custom_color_light_green_500;
	
	public static final int ribbon_custom_color_light_green_600;
	
	public static final int ribbon_custom_color_light_green_700;
	
	public static final int ribbon_custom_color_light_green_800;
	
	/**
	 * Lime, k = 11: base 2131100642; lime_200 = 2131100643.
	 */
	public static final int ribbon_custom_color_lime_100;
	
	public static final int ribbon_custom_color_lime_200;
	
	public static final int ribbon_custom_color_lime_300;
	
	public static final int ribbon_custom_color_lime_400;
	
	public static final int ribbon_custom_color_lime_500;
	
	public static final int ribbon_custom_color_lime_600;
	
	public static final int ribbon_custom_color_lime_700;
	
	public static final int ribbon_custom_color_lime_800;
	
	/**
	 * Orange, k = 12: base 2131100554 + 96 = 2131100650, with orange_800 at 2131100657.
	 */
	public static final int ribbon_custom_color_orange_100;
	
	public static final int ribbon_custom_color_orange_200;
	
	public static final int ribbon_custom_color_orange_300;
	
	public static final int ribbon_custom_color_orange_400;
	
	public static final int ribbon_custom_color_orange_500;
	
	public static final int ribbon_custom_color_orange_600;
	
	public static final int ribbon_custom_color_orange_700;
	
	public static final int ribbon_custom_color_orange_800;
	
	/**
	 * Pink, k = 13: base 2131100658; pink_700 = 2131100658 + 6 = 2131100664.
	 */
	public static final int ribbon_custom_color_pink_100;
	
	public static final int ribbon_custom_color_pink_200;
	
	public static final int ribbon_custom_color_pink_300;
	
	public static final int ribbon_custom_color_pink_400;
	
	public static final int ribbon_custom_color_pink_500;
	
	public static final int ribbon_custom_color_pink_600;
	
	public static final int ribbon_custom_color_pink_700;
	
	public static final int ribbon_custom_color_pink_800;
	
	/**
	 * Purple, k = 14: base 2131100666, separate from the plain ribbon_color_purple at 2131100551.
	 */
	public static final int ribbon_custom_color_purple_100;
	
	public static final int ribbon_custom_color_purple_200;
	
	public static final int ribbon_custom_color_purple_300;
	
	public static final int ribbon_custom_color_purple_400;
	
	public static final int ribbon_custom_color_purple_500;
	
	public static final int ribbon_custom_color_purple_600;
	
	public static final int ribbon_custom_color_purple_700;
	
	public static final int ribbon_custom_color_purple_800;
	
	/**
	 * Red, k = 15: base 2131100674; red_500 = 2131100674 + 4 = 2131100678.
	 */
	public static final int ribbon_custom_color_red_100;
	
	public static final int ribbon_custom_color_red_200;
	
	public static final int ribbon_custom_color_red_300;
	
	public static final int ribbon_custom_color_red_400;
	
	public static final int ribbon_custom_color_red_500;
	
	public static final int ribbon_custom_color_red_600;
	
	public static final int ribbon_custom_color_red_700;
	
	public static final int ribbon_custom_color_red_800;
	
	/**
	 * Teal, k = 16: base 2131100682, ending at 2131100689.
	 */
	public static final int ribbon_custom_color_teal_100;
	
	public static final int ribbon_custom_color_teal_200;
	
	public static final int ribbon_custom_color_teal_300;
	
	public static final int ribbon_custom_color_teal_400;
	
	public static final int ribbon_custom_color_teal_500;
	
	public static final int ribbon_custom_color_teal_600;
	
	public static final int ribbon_custom_color_teal_700;
	
	public static final int ribbon_custom_color_teal_800;
	
	/**
	 * Yellow, k = 17, is the last family: base 2131100554 + 136 = 2131100690. That puts yellow_800
	 * at 2131100697, the highest value in the class.
	 */
	public static final int ribbon_custom_color_yellow_100;
	
	public static final int ribbon_custom_color_yellow_200;
	
	public static final int ribbon_custom_color_yellow_300;
	
	public static final int ribbon_custom_color_yellow_400;
	
	public static final int ribbon_custom_color_yellow_500;
	
	public static final int ribbon_custom_color_yellow_600;
	
	public static final int ribbon_custom_color_yellow_700;
	
	public static final int ribbon_custom_color_yellow_800;
	
	static {
		// Each blank final must be assigned exactly once in this block, or compilation fails, so
		// removing a field means removing its line here as well. The block runs once, on first use
		// of the class, before any of these values can be read, and each assignment is one greater
		// than the one before it.
		ribbon_color_blue = 2131100549;
		ribbon_color_orange = 2131100550;
		ribbon_color_purple = 2131100551;
		ribbon_color_red = 2131100552;
		ribbon_color_teal = 2131100553;
		ribbon_custom_color_amber_100 = 2131100554;
		ribbon_custom_color_amber_200 = 2131100555;
		ribbon_custom_color_amber_300 = 2131100556;
		ribbon_custom_color_amber_400 = 2131100557;
		ribbon_custom_color_amber_500 = 2131100558;
		ribbon_custom_color_amber_600 = 2131100559;
		ribbon_custom_color_amber_700 = 2131100560;
		ribbon_custom_color_amber_800 = 2131100561;
		ribbon_custom_color_blue_100 = 2131100562;
		ribbon_custom_color_blue_200 = 2131100563;
		ribbon_custom_color_blue_300 = 2131100564;
		ribbon_custom_color_blue_400 = 2131100565;
		ribbon_custom_color_blue_500 = 2131100566;
		ribbon_custom_color_blue_600 = 2131100567;
		ribbon_custom_color_blue_700 = 2131100568;
		ribbon_custom_color_blue_800 = 2131100569;
		ribbon_custom_color_brown_100 = 2131100570;
		ribbon_custom_color_brown_200 = 2131100571;
		ribbon_custom_color_brown_300 = 2131100572;
		ribbon_custom_color_brown_400 = 2131100573;
		ribbon_custom_color_brown_500 = 2131100574;
		ribbon_custom_color_brown_600 = 2131100575;
		ribbon_custom_color_brown_700 = 2131100576;
		ribbon_custom_color_brown_800 = 2131100577;
		ribbon_custom_color_cyan_100 = 2131100578;
		ribbon_custom_color_cyan_200 = 2131100579;
		ribbon_custom_color_cyan_300 = 2131100580;
		ribbon_custom_color_cyan_400 = 2131100581;
		ribbon_custom_color_cyan_500 = 2131100582;
		ribbon_custom_color_cyan_600 = 2131100583;
		ribbon_custom_color_cyan_700 = 2131100584;
		ribbon_custom_color_cyan_800 = 2131100585;
		ribbon_custom_color_deep_orange_100 = 2131100586;
		ribbon_custom_color_deep_orange_200 = 2131100587;
		ribbon_custom_color_deep_orange_300 = 2131100588;
		ribbon_custom_color_deep_orange_400 = 2131100589;
		ribbon_custom_color_deep_orange_500 = 2131100590;
		ribbon_custom_color_deep_orange_600 = 2131100591;
		ribbon_custom_color_deep_orange_700 = 2131100592;
		ribbon_custom_color_deep_orange_800 = 2131100593;
		ribbon_custom_color_deep_purple_100 = 2131100594;
		ribbon_custom_color_deep_purple_200 = 2131100595;
		ribbon_custom_color_deep_purple_300 = 2131100596;
		ribbon_custom_color_deep_purple_400 = 2131100597;
		ribbon_custom_color_deep_purple_500 = 2131100598;
		ribbon_custom_color_deep_purple_600 = 2131100599;
		ribbon_custom_color_deep_purple_700 = 2131100600;
		ribbon_custom_color_deep_purple_800 = 2131100601;
		ribbon_custom_color_green_100 = 2131100602;
		ribbon_custom_color_green_200 = 2131100603;
		ribbon_custom_color_green_300 = 2131100604;
		ribbon_custom_color_green_400 = 2131100605;
		ribbon_custom_color_green_500 = 2131100606;
		ribbon_custom_color_green_600 = 2131100607;
		ribbon_custom_color_green_700 = 2131100608;
		ribbon_custom_color_green_800 = 2131100609;
		ribbon_custom_color_grey_100 = 2131100610;
		ribbon_custom_color_grey_200 = 2131100611;
		ribbon_custom_color_grey_300 = 2131100612;
		ribbon_custom_color_grey_400 = 2131100613;
		ribbon_custom_color_grey_500 = 2131100614;
		ribbon_custom_color_grey_600 = 2131100615;
		ribbon_custom_color_grey_700 = 2131100616;
		ribbon_custom_color_grey_800 = 2131100617;
		ribbon_custom_color_indigo_100 = 2131100618;
		ribbon_custom_color_indigo_200 = 2131100619;
		ribbon_custom_color_indigo_300 = 2131100620;
		ribbon_custom_color_indigo_400 = 2131100621;
		ribbon_custom_color_indigo_500 = 2131100622;
		ribbon_custom_color_indigo_600 = 2131100623;
		ribbon_custom_color_indigo_700 = 2131100624;
		ribbon_custom_color_indigo_800 = 2131100625;
		ribbon_custom_color_light_blue_100 = 2131100626;
		ribbon_custom_color_light_blue_200 = 2131100627;
		ribbon_custom_color_light_blue_300 = 2131100628;
		ribbon_custom_color_light_blue_400 = 2131100629;
		ribbon_custom_color_light_blue_500 = 2131100630;
		ribbon_custom_color_light_blue_600 = 2131100631;
		ribbon_custom_color_light_blue_700 = 2131100632;
		ribbon_custom_color_light_blue_800 = 2131100633;
		ribbon_custom_color_light_green_100 = 2131100634;
		ribbon_custom_color_light_green_200 = 2131100635;
		ribbon_custom_color_light_green_300 = 2131100636;
		ribbon_custom_color_light_green_400 = 2131100637;
		ribbon_custom_color_light_green_500 = 2131100638;
		ribbon_custom_color_light_green_600 = 2131100639;
		ribbon_custom_color_light_green_700 = 2131100640;
		ribbon_custom_color_light_green_800 = 2131100641;
		ribbon_custom_color_lime_100 = 2131100642;
		ribbon_custom_color_lime_200 = 2131100643;
		ribbon_custom_color_lime_300 = 2131100644;
		ribbon_custom_color_lime_400 = 2131100645;
		ribbon_custom_color_lime_500 = 2131100646;
		ribbon_custom_color_lime_600 = 2131100647;
		ribbon_custom_color_lime_700 = 2131100648;
		ribbon_custom_color_lime_800 = 2131100649;
		ribbon_custom_color_orange_100 = 2131100650;
		ribbon_custom_color_orange_200 = 2131100651;
		ribbon_custom_color_orange_300 = 2131100652;
		ribbon_custom_color_orange_400 = 2131100653;
		ribbon_custom_color_orange_500 = 2131100654;
		ribbon_custom_color_orange_600 = 2131100655;
		ribbon_custom_color_orange_700 = 2131100656;
		ribbon_custom_color_orange_800 = 2131100657;
		ribbon_custom_color_pink_100 = 2131100658;
		ribbon_custom_color_pink_200 = 2131100659;
		ribbon_custom_color_pink_300 = 2131100660;
		ribbon_custom_color_pink_400 = 2131100661;
		ribbon_custom_color_pink_500 = 2131100662;
		ribbon_custom_color_pink_600 = 2131100663;
		ribbon_custom_color_pink_700 = 2131100664;
		ribbon_custom_color_pink_800 = 2131100665;
		ribbon_custom_color_purple_100 = 2131100666;
		ribbon_custom_color_purple_200 = 2131100667;
		ribbon_custom_color_purple_300 = 2131100668;
		ribbon_custom_color_purple_400 = 2131100669;
		ribbon_custom_color_purple_500 = 2131100670;
		ribbon_custom_color_purple_600 = 2131100671;
		ribbon_custom_color_purple_700 = 2131100672;
		ribbon_custom_color_purple_800 = 2131100673;
		ribbon_custom_color_red_100 = 2131100674;
		ribbon_custom_color_red_200 = 2131100675;
		ribbon_custom_color_red_300 = 2131100676;
		ribbon_custom_color_red_400 = 2131100677;
		ribbon_custom_color_red_500 = 2131100678;
		ribbon_custom_color_red_600 = 2131100679;
		ribbon_custom_color_red_700 = 2131100680;
		ribbon_custom_color_red_800 = 2131100681;
		ribbon_custom_color_teal_100 = 2131100682;
		ribbon_custom_color_teal_200 = 2131100683;
		ribbon_custom_color_teal_300 = 2131100684;
		ribbon_custom_color_teal_400 = 2131100685;
		ribbon_custom_color_teal_500 = 2131100686;
		ribbon_custom_color_teal_600 = 2131100687;
		ribbon_custom_color_teal_700 = 2131100688;
		ribbon_custom_color_teal_800 = 2131100689;
		ribbon_custom_color_yellow_100 = 2131100690;
		ribbon_custom_color_yellow_200 = 2131100691;
		ribbon_custom_color_yellow_300 = 2131100692;
		ribbon_custom_color_yellow_400 = 2131100693;
		ribbon_custom_color_yellow_500 = 2131100694;
		ribbon_custom_color_yellow_600 = 2131100695;
		ribbon_custom_color_yellow_700 = 2131100696;
		// Last assignment. 2131100697 − 2131100549 = 148, so the run from ribbon_color_blue holds
		// 149 consecutive values with no gap.
		ribbon_custom_color_yellow_800 = 2131100697;
	}
}
