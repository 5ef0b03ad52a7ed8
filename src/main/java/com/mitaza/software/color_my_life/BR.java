/*
 * Assigns each binding property name a fixed int id, from _all at 0 through upperMenu at 37, in
 * alphabetical order of the names; the class holds only these 38 constants. Code refers to a
 * property by constant name, so adding a name can renumber every later entry without breaking
 * those references.
 */
package com.mitaza.software.color_my_life;

public class BR {
    /**
     * Id 0 is reserved under the name _all rather than for a single property; every named property
     * starts at 1.
     */
    public static final int _all = 0;
    public static final int addButtonState = 1;
    public static final int category = 2;
    public static final int categoryTitle = 3;
    public static final int checked = 4;
    public static final int colorItem = 5;
    public static final int colorUiModel = 6;
    public static final int description = 7;
    public static final int header = 8;
    public static final int hint = 9;
    public static final int icon = 10;
    public static final int iconFree = 11;
    public static final int iconPro = 12;
    public static final int image = 13;
    public static final int imageItem = 14;
    public static final int input = 15;
    public static final int isColorsIncluded = 16;
    public static final int isCrossVisible = 17;
    public static final int isEditable = 18;
    public static final int isEnabled = 19;
    public static final int isFree = 20;
    public static final int isUnderlined = 21;
    public static final int isVisible = 22;
    public static final int isWished = 23;
    public static final int item = 24;
    public static final int itemName = 25;
    public static final int likeLevel = 26;
    public static final int model = 27;
    public static final int name = 28;
    public static final int notes = 29;
    public static final int presenter = 30;
    public static final int price = 31;
    public static final int savedInput = 32;
    public static final int selector = 33;
    public static final int setUiModel = 34;
    public static final int text = 35;
    public static final int title = 36;
    public static final int upperMenu = 37;
}
