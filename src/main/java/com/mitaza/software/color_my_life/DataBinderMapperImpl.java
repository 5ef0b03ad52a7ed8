/*
 * Turns layout ids into data binding objects for root views, and answers the reverse lookup and
 * the name lookup that the DataBinderMapper API asks for. getDataBinder maps a layout id to a
 * dense internal number from 1 to 144 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of
 * three switch methods by (number - 1) / 50, and the matching case checks the view's tag string
 * before constructing that layout's binding class. getLayoutId goes from a tag string back to a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * Unknown ids and tags give null or 0, while a known layout whose view has a missing or different
 * tag throws.
 */
package com.mitaza.software.color_my_life;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.databinding.ActivityAddToProjectBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityAuthBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityBarcodeItemPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityBarcodeScannerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityBarcodeSearchBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityCategoryPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityColorPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityDuplicateFoundBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityExistingItemsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityImageBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityItemDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityItemsSelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityMainBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityManageSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivityProjectDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivitySetDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivitySetsSelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ActivitySplashBindingImpl;
import com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsEditableBindingImpl;
import com.mitaza.software.color_my_life.databinding.DialogProgressBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentAboutAndSupportBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentBecomeProMemberBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentBottomMenuBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentBrowseBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentCategorySettingsBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentChangePasswordBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentColorWheelPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentForgotPasswordBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentLoginBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentManageSubscriptionsBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentPhotoColorPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentPrivacyPolicyBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentProjectsBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentRegisterBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentSearchMenuBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentSettingsBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentSuccessResetPasswordBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentTermsOfUseBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentUpgradeToProBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentUpperInnerMenuBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentUpperMenuBindingImpl;
import com.mitaza.software.color_my_life.databinding.FragmentWishlistBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemAddToProjectBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBarcodeItemPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBarcodeSearchItemBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetAutocompleteTextInputBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetColorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetNotesInputBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetNumberInputBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetPriceInputBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetTagBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetTextInputBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomSheetTextViewBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBottomViewItemNameBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBrowseGridItemBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBrowseGridSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBrowseItemTypeSelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBrowseListItemBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBrowseListSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemBrowseSortAndFilterBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemCategoryPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemCategorySelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemCategorySettingsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemCheckedSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemColorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemColorCursorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemColorSearchResultBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemColorSelectBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemColorSelectableBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemColorSelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemDuplicateBarcodeItemBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemEditableBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemFooterCreateProjectBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemFooterCreateSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemImageSelectableBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemLikeLevelingBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemManufacturerSelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemProPlanBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemProPlanTitleBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemProjectBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemProjectItemSelectableBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemProjectSetSelectableBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemQuantitySelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemRvSearchHeaderBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemRvShowMoreBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemSearchResultBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemSelectorItemBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemSelectorSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemSetItemIconBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemSetItemProjectBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemSettingsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemStorageSelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemTagBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemTagSearchBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemTagSearchResultBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemUpperMenuBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemViewPagerImageComponentBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemWishlistBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemWishlistGridItemBindingImpl;
import com.mitaza.software.color_my_life.databinding.ItemWishlistListItemBindingImpl;
import com.mitaza.software.color_my_life.databinding.PartCheckedBindingImpl;
import com.mitaza.software.color_my_life.databinding.PartEmptyProjectBindingImpl;
import com.mitaza.software.color_my_life.databinding.PartItemImageBindingImpl;
import com.mitaza.software.color_my_life.databinding.PartProjectDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.PopUpContextDialogBindingImpl;
import com.mitaza.software.color_my_life.databinding.PopUpPasswodInputDialogBindingImpl;
import com.mitaza.software.color_my_life.databinding.PopUpTextDialogBindingImpl;
import com.mitaza.software.color_my_life.databinding.PopUpTextInputColorSelectDialogBindingImpl;
import com.mitaza.software.color_my_life.databinding.PopUpTextInputDialogBindingImpl;
import com.mitaza.software.color_my_life.databinding.PopUpTwoHorizontalOptionsDialogBindingImpl;
import com.mitaza.software.color_my_life.databinding.PopUpTwoOptionDialogBindingImpl;
import com.mitaza.software.color_my_life.databinding.SetSelectorItemIconBindingImpl;
import com.mitaza.software.color_my_life.databinding.SidebarFilterBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarAboutAndSupportBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarAddToProjectBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarBarcodeSearchBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarBecomeProMemberBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarBrowseBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarCategoryBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarCategorySettingsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarChangePasswordBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarColorPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarDuplicateFoundFragmentBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarItemDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarItemPickerBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarItemsSelectorBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarManageSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarManageSubscriptionsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarPrivacyPolicyBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarProjectDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarProjectsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarSelectSetBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarSetDetailsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarSettingsBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarTermOfUseBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarUpgradeToProBindingImpl;
import com.mitaza.software.color_my_life.databinding.ToolbarWishlistBindingImpl;
import com.mitaza.software.color_my_life.databinding.ViewBotomMenuBindingImpl;
import com.mitaza.software.color_my_life.databinding.ViewUpperMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps all of its state in static tables filled by static initializers, so every instance answers
 * the same way and carries no fields of its own. Three tables must agree for a layout to bind. The
 * first is its LAYOUT_ constant and the put that maps the layout to it. The second is the tag
 * string its switch case compares. The third is the key for that same string in
 * InnerLayoutIdLookup. Adding a layout touches all three. Once the count passes 150, getDataBinder
 * also needs a fourth switch method and a case 3 to reach it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers start at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout, so a layout numbered 0 could never be bound. The
   * values run without gaps up to 144. Each one must fall in the block of 50 whose switch method
   * holds its case: 1 to 50 in internalGetViewDataBinding0, 51 to 100 in
   * internalGetViewDataBinding1, and 101 to 144 in internalGetViewDataBinding2. A value placed in
   * the wrong block reaches a method with no case for it and yields null.
   */
  private static final int LAYOUT_ACTIVITYADDTOPROJECT = 1;

  /**
   * Each LAYOUT_ constant is read in exactly two places in this class: the put that stores it in
   * INTERNAL_LAYOUT_ID_LOOKUP and the case label that handles it. Its value therefore matters only
   * through those two uses and through the block of 50 it falls in, which fixes the switch method
   * that must hold its case.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYBARCODEITEMPICKER = 3;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 4;

  private static final int LAYOUT_ACTIVITYBARCODESEARCH = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYPICKER = 6;

  private static final int LAYOUT_ACTIVITYCOLORPICKER = 7;

  private static final int LAYOUT_ACTIVITYDUPLICATEFOUND = 8;

  private static final int LAYOUT_ACTIVITYEXISTINGITEMS = 9;

  private static final int LAYOUT_ACTIVITYIMAGE = 10;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 11;

  private static final int LAYOUT_ACTIVITYITEMSSELECTOR = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMANAGESET = 14;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILS = 15;

  private static final int LAYOUT_ACTIVITYSETDETAILS = 16;

  private static final int LAYOUT_ACTIVITYSETSSELECTOR = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  /**
   * Number 19 gives offset 18 in getDataBinder, and 18 / 50 is 0, so the bottom-sheet case sits in
   * the first switch method next to the activities. Which method holds a case depends on the
   * number alone, not on whether the layout is an activity, fragment, sheet, toolbar or dialog.
   * The cases in all three methods follow the same match-or-throw rule.
   */
  private static final int LAYOUT_BOTTOMSHEETITEMDETAILS = 19;

  private static final int LAYOUT_BOTTOMSHEETITEMDETAILSEDITABLE = 20;

  private static final int LAYOUT_DIALOGPROGRESS = 21;

  /**
   * The fragment layouts take 22 to 43, all inside the first block of 50. Their cases therefore
   * follow the activity, bottom-sheet and dialog cases in internalGetViewDataBinding0, in the same
   * numeric order as these constants.
   */
  private static final int LAYOUT_FRAGMENTABOUTANDSUPPORT = 22;

  private static final int LAYOUT_FRAGMENTBECOMEPROMEMBER = 23;

  private static final int LAYOUT_FRAGMENTBOTTOMMENU = 24;

  private static final int LAYOUT_FRAGMENTBROWSE = 25;

  private static final int LAYOUT_FRAGMENTCATEGORYSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTCOLORWHEELPICKER = 28;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTMANAGESUBSCRIPTIONS = 31;

  private static final int LAYOUT_FRAGMENTPHOTOCOLORPICKER = 32;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 33;

  private static final int LAYOUT_FRAGMENTPROJECTS = 34;

  private static final int LAYOUT_FRAGMENTREGISTER = 35;

  private static final int LAYOUT_FRAGMENTSEARCHMENU = 36;

  private static final int LAYOUT_FRAGMENTSETTINGS = 37;

  private static final int LAYOUT_FRAGMENTSUCCESSRESETPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 39;

  private static final int LAYOUT_FRAGMENTUPGRADETOPRO = 40;

  private static final int LAYOUT_FRAGMENTUPPERINNERMENU = 41;

  private static final int LAYOUT_FRAGMENTUPPERMENU = 42;

  private static final int LAYOUT_FRAGMENTWISHLIST = 43;

  /**
   * The item layouts start at 44 and run to 105, so they straddle both block boundaries. Numbers
   * 44 to 50 are handled by the first switch method, 51 to 100 by the second, and 101 to 105 by
   * the third. Someone looking for the case of an item layout has to compute its block from its
   * number rather than assume a single method.
   */
  private static final int LAYOUT_ITEMADDTOPROJECT = 44;

  private static final int LAYOUT_ITEMBARCODEITEMPICKER = 45;

  private static final int LAYOUT_ITEMBARCODESEARCHITEM = 46;

  private static final int LAYOUT_ITEMBOTTOMSHEETAUTOCOMPLETETEXTINPUT = 47;

  private static final int LAYOUT_ITEMBOTTOMSHEETCOLOR = 48;

  private static final int LAYOUT_ITEMBOTTOMSHEETNOTESINPUT = 49;

  /**
   * 50 closes the first block: its offset is 49, and 49 / 50 is 0 under integer division, so its
   * case is the last one in internalGetViewDataBinding0. If the numbers stay gapless and in this
   * order, a new layout numbered below this point pushes this layout to 51, and its case must then
   * move to the second method. Otherwise getDataBinder routes it where no case matches, and the
   * call returns null instead of a binding.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETNUMBERINPUT = 50;

  /**
   * 51 opens the second block: its offset is 50, and 50 / 50 is 1. getDataBinder therefore calls
   * internalGetViewDataBinding1, whose first case checks for
   * layout/item_bottom_sheet_price_input_0.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETPRICEINPUT = 51;

  private static final int LAYOUT_ITEMBOTTOMSHEETTAG = 52;

  private static final int LAYOUT_ITEMBOTTOMSHEETTEXTINPUT = 53;

  private static final int LAYOUT_ITEMBOTTOMSHEETTEXTVIEW = 54;

  private static final int LAYOUT_ITEMBOTTOMVIEWITEMNAME = 55;

  private static final int LAYOUT_ITEMBROWSEGRIDITEM = 56;

  private static final int LAYOUT_ITEMBROWSEGRIDSET = 57;

  private static final int LAYOUT_ITEMBROWSEITEMTYPESELECTOR = 58;

  private static final int LAYOUT_ITEMBROWSELISTITEM = 59;

  private static final int LAYOUT_ITEMBROWSELISTSET = 60;

  private static final int LAYOUT_ITEMBROWSESORTANDFILTER = 61;

  private static final int LAYOUT_ITEMCATEGORYPICKER = 62;

  private static final int LAYOUT_ITEMCATEGORYSELECTOR = 63;

  private static final int LAYOUT_ITEMCATEGORYSETTINGS = 64;

  private static final int LAYOUT_ITEMCHECKEDSET = 65;

  private static final int LAYOUT_ITEMCOLOR = 66;

  private static final int LAYOUT_ITEMCOLORCURSOR = 67;

  private static final int LAYOUT_ITEMCOLORSEARCHRESULT = 68;

  private static final int LAYOUT_ITEMCOLORSELECT = 69;

  private static final int LAYOUT_ITEMCOLORSELECTABLE = 70;

  private static final int LAYOUT_ITEMCOLORSELECTOR = 71;

  private static final int LAYOUT_ITEMDUPLICATEBARCODEITEM = 72;

  private static final int LAYOUT_ITEMEDITABLE = 73;

  private static final int LAYOUT_ITEMFLOATCOMPONENTBUTTON = 74;

  private static final int LAYOUT_ITEMFLOATPLUSBUTTON = 75;

  private static final int LAYOUT_ITEMFOOTERCREATEPROJECT = 76;

  private static final int LAYOUT_ITEMFOOTERCREATESET = 77;

  private static final int LAYOUT_ITEMIMAGESELECTABLE = 78;

  private static final int LAYOUT_ITEMLIKELEVELING = 79;

  private static final int LAYOUT_ITEMMANUFACTURERSELECTOR = 80;

  private static final int LAYOUT_ITEMNOITEMSFOUND = 81;

  private static final int LAYOUT_ITEMPASSWORDTEXTINPUT = 82;

  /**
   * Declared before the pro-plan constants but numbered 85, after their 83 and 84. The numbers
   * follow the order of the puts in the static block and of the switch cases, not the order of
   * these declarations. Only the values are read, so moving a declaration changes nothing.
   * Changing a value, however, must keep it unique, keep the range free of gaps and zero, and keep
   * it inside the block of 50 whose method holds its case.
   */
  private static final int LAYOUT_ITEMPROJECT = 85;

  private static final int LAYOUT_ITEMPROJECTITEMSELECTABLE = 86;

  private static final int LAYOUT_ITEMPROJECTSETSELECTABLE = 87;

  /**
   * 83 and 84 give offsets 82 and 83, and both divide by 50 to 1. These cases therefore live in
   * internalGetViewDataBinding1, just ahead of the case for item_project at 85.
   */
  private static final int LAYOUT_ITEMPROPLAN = 83;

  private static final int LAYOUT_ITEMPROPLANTITLE = 84;

  private static final int LAYOUT_ITEMQUANTITYSELECTOR = 88;

  private static final int LAYOUT_ITEMRVSEARCHHEADER = 89;

  private static final int LAYOUT_ITEMRVSHOWMORE = 90;

  private static final int LAYOUT_ITEMSEARCHRESULT = 91;

  private static final int LAYOUT_ITEMSELECTORITEM = 92;

  private static final int LAYOUT_ITEMSELECTORSET = 93;

  private static final int LAYOUT_ITEMSETITEMICON = 94;

  private static final int LAYOUT_ITEMSETITEMPROJECT = 95;

  private static final int LAYOUT_ITEMSETTINGS = 96;

  private static final int LAYOUT_ITEMSTORAGESELECTOR = 97;

  private static final int LAYOUT_ITEMTAG = 98;

  private static final int LAYOUT_ITEMTAGSEARCH = 99;

  /**
   * 100 closes the second block, since offset 99 / 50 is 1. The next value, 101, gives offset 100
   * / 50 = 2 and belongs to internalGetViewDataBinding2. A layout shifted from 100 to 101 would
   * therefore need its case moved as well.
   */
  private static final int LAYOUT_ITEMTAGSEARCHRESULT = 100;

  private static final int LAYOUT_ITEMUPPERMENU = 101;

  private static final int LAYOUT_ITEMVIEWPAGERIMAGECOMPONENT = 102;

  private static final int LAYOUT_ITEMWISHLIST = 103;

  private static final int LAYOUT_ITEMWISHLISTGRIDITEM = 104;

  private static final int LAYOUT_ITEMWISHLISTLISTITEM = 105;

  /**
   * The part layouts, 106 to 109, and the pop-up layouts that follow from 110 to 116 are all in
   * the third block. Their cases are in internalGetViewDataBinding2 together with the toolbar
   * layouts and the two view layouts at the end.
   */
  private static final int LAYOUT_PARTCHECKED = 106;

  private static final int LAYOUT_PARTEMPTYPROJECT = 107;

  private static final int LAYOUT_PARTITEMIMAGE = 108;

  private static final int LAYOUT_PARTPROJECTDETAILS = 109;

  private static final int LAYOUT_POPUPCONTEXTDIALOG = 110;

  private static final int LAYOUT_POPUPPASSWODINPUTDIALOG = 111;

  private static final int LAYOUT_POPUPTEXTDIALOG = 112;

  private static final int LAYOUT_POPUPTEXTINPUTCOLORSELECTDIALOG = 113;

  private static final int LAYOUT_POPUPTEXTINPUTDIALOG = 114;

  private static final int LAYOUT_POPUPTWOHORIZONTALOPTIONSDIALOG = 115;

  private static final int LAYOUT_POPUPTWOOPTIONDIALOG = 116;

  private static final int LAYOUT_SETSELECTORITEMICON = 117;

  private static final int LAYOUT_SIDEBARFILTER = 118;

  /**
   * The toolbar layouts take 119 to 142, a run of 24 that fits inside the third block. The last
   * number that block can hold is 150, because offset 149 / 50 is still 2.
   */
  private static final int LAYOUT_TOOLBARABOUTANDSUPPORT = 119;

  private static final int LAYOUT_TOOLBARADDTOPROJECT = 120;

  private static final int LAYOUT_TOOLBARBARCODESEARCH = 121;

  private static final int LAYOUT_TOOLBARBECOMEPROMEMBER = 122;

  private static final int LAYOUT_TOOLBARBROWSE = 123;

  private static final int LAYOUT_TOOLBARCATEGORY = 124;

  private static final int LAYOUT_TOOLBARCATEGORYSETTINGS = 125;

  private static final int LAYOUT_TOOLBARCHANGEPASSWORD = 126;

  private static final int LAYOUT_TOOLBARCOLORPICKER = 127;

  private static final int LAYOUT_TOOLBARDUPLICATEFOUNDFRAGMENT = 128;

  private static final int LAYOUT_TOOLBARITEMDETAILS = 129;

  private static final int LAYOUT_TOOLBARITEMPICKER = 130;

  private static final int LAYOUT_TOOLBARITEMSSELECTOR = 131;

  private static final int LAYOUT_TOOLBARMANAGESET = 132;

  private static final int LAYOUT_TOOLBARMANAGESUBSCRIPTIONS = 133;

  private static final int LAYOUT_TOOLBARPRIVACYPOLICY = 134;

  private static final int LAYOUT_TOOLBARPROJECTDETAILS = 135;

  private static final int LAYOUT_TOOLBARPROJECTS = 136;

  private static final int LAYOUT_TOOLBARSELECTSET = 137;

  private static final int LAYOUT_TOOLBARSETDETAILS = 138;

  private static final int LAYOUT_TOOLBARSETTINGS = 139;

  private static final int LAYOUT_TOOLBARTERMOFUSE = 140;

  private static final int LAYOUT_TOOLBARUPGRADETOPRO = 141;

  private static final int LAYOUT_TOOLBARWISHLIST = 142;

  private static final int LAYOUT_VIEWBOTOMMENU = 143;

  /**
   * 144 is the highest number and equals the number of puts in INTERNAL_LAYOUT_ID_LOOKUP and in
   * InnerLayoutIdLookup. Offset 143 / 50 is 2, so the third switch method covers 101 to 144. Six
   * more layouts, up to 150, would still route there. A layout numbered 151 would give offset 150
   * / 50 = 3, for which getDataBinder has no case, so it would return null even with a case
   * written for it.
   */
  private static final int LAYOUT_VIEWUPPERMENU = 144;

  /**
   * The keys are the R.layout constants and the values are the internal numbers above. The
   * argument 144 is the initial capacity and equals the number of puts in the static block. get
   * returns 0 for any missing key, and no value stored here is 0, so a zero result means this
   * mapper does not bind the layout. getDataBinder answers that case with null without looking at
   * the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

  static {
    // Runs once, when the class is initialized, so the table is full before any method of an
    // instance can read it. Each put pairs a layout with the constant of the same name. Suppose a
    // layout were paired with another layout's number. getDataBinder would reach that other
    // layout's case, and the tag comparison would fail because the view carries its own layout's
    // tag. The call would then throw IllegalArgumentException naming the wrong layout, a confusing
    // message to trace.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_to_project, LAYOUT_ACTIVITYADDTOPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_item_picker, LAYOUT_ACTIVITYBARCODEITEMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_search, LAYOUT_ACTIVITYBARCODESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_picker, LAYOUT_ACTIVITYCATEGORYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_picker, LAYOUT_ACTIVITYCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_found, LAYOUT_ACTIVITYDUPLICATEFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_existing_items, LAYOUT_ACTIVITYEXISTINGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_items_selector, LAYOUT_ACTIVITYITEMSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_set, LAYOUT_ACTIVITYMANAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_details, LAYOUT_ACTIVITYPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_details, LAYOUT_ACTIVITYSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sets_selector, LAYOUT_ACTIVITYSETSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_details, LAYOUT_BOTTOMSHEETITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_details_editable, LAYOUT_BOTTOMSHEETITEMDETAILSEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_and_support, LAYOUT_FRAGMENTABOUTANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_become_pro_member, LAYOUT_FRAGMENTBECOMEPROMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_menu, LAYOUT_FRAGMENTBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_settings, LAYOUT_FRAGMENTCATEGORYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_wheel_picker, LAYOUT_FRAGMENTCOLORWHEELPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_subscriptions, LAYOUT_FRAGMENTMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_color_picker, LAYOUT_FRAGMENTPHOTOCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_menu, LAYOUT_FRAGMENTSEARCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_reset_password, LAYOUT_FRAGMENTSUCCESSRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_to_pro, LAYOUT_FRAGMENTUPGRADETOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upper_inner_menu, LAYOUT_FRAGMENTUPPERINNERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upper_menu, LAYOUT_FRAGMENTUPPERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_to_project, LAYOUT_ITEMADDTOPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barcode_item_picker, LAYOUT_ITEMBARCODEITEMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barcode_search_item, LAYOUT_ITEMBARCODESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_autocomplete_text_input, LAYOUT_ITEMBOTTOMSHEETAUTOCOMPLETETEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_color, LAYOUT_ITEMBOTTOMSHEETCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_notes_input, LAYOUT_ITEMBOTTOMSHEETNOTESINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_number_input, LAYOUT_ITEMBOTTOMSHEETNUMBERINPUT);
    // This is the entry for number 51, the first layout served by the second switch method. For
    // example, getDataBinder with R.layout.item_bottom_sheet_price_input finds 51 here and
    // computes offset 50, and 50 / 50 = 1. It then calls internalGetViewDataBinding1, whose first
    // case compares the view's tag with layout/item_bottom_sheet_price_input_0 and builds
    // ItemBottomSheetPriceInputBindingImpl on a match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_price_input, LAYOUT_ITEMBOTTOMSHEETPRICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_tag, LAYOUT_ITEMBOTTOMSHEETTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_text_input, LAYOUT_ITEMBOTTOMSHEETTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_text_view, LAYOUT_ITEMBOTTOMSHEETTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_view_item_name, LAYOUT_ITEMBOTTOMVIEWITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_grid_item, LAYOUT_ITEMBROWSEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_grid_set, LAYOUT_ITEMBROWSEGRIDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_item_type_selector, LAYOUT_ITEMBROWSEITEMTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_list_item, LAYOUT_ITEMBROWSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_list_set, LAYOUT_ITEMBROWSELISTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_sort_and_filter, LAYOUT_ITEMBROWSESORTANDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_picker, LAYOUT_ITEMCATEGORYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_selector, LAYOUT_ITEMCATEGORYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_settings, LAYOUT_ITEMCATEGORYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked_set, LAYOUT_ITEMCHECKEDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_cursor, LAYOUT_ITEMCOLORCURSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_search_result, LAYOUT_ITEMCOLORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_select, LAYOUT_ITEMCOLORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selectable, LAYOUT_ITEMCOLORSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selector, LAYOUT_ITEMCOLORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_barcode_item, LAYOUT_ITEMDUPLICATEBARCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editable, LAYOUT_ITEMEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_float_component_button, LAYOUT_ITEMFLOATCOMPONENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_float_plus_button, LAYOUT_ITEMFLOATPLUSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_create_project, LAYOUT_ITEMFOOTERCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_create_set, LAYOUT_ITEMFOOTERCREATESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_selectable, LAYOUT_ITEMIMAGESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_leveling, LAYOUT_ITEMLIKELEVELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manufacturer_selector, LAYOUT_ITEMMANUFACTURERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_items_found, LAYOUT_ITEMNOITEMSFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password_text_input, LAYOUT_ITEMPASSWORDTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_plan, LAYOUT_ITEMPROPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_plan_title, LAYOUT_ITEMPROPLANTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_item_selectable, LAYOUT_ITEMPROJECTITEMSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_set_selectable, LAYOUT_ITEMPROJECTSETSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quantity_selector, LAYOUT_ITEMQUANTITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_search_header, LAYOUT_ITEMRVSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_show_more, LAYOUT_ITEMRVSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_item, LAYOUT_ITEMSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_set, LAYOUT_ITEMSELECTORSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_item_icon, LAYOUT_ITEMSETITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_item_project, LAYOUT_ITEMSETITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storage_selector, LAYOUT_ITEMSTORAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_search, LAYOUT_ITEMTAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_search_result, LAYOUT_ITEMTAGSEARCHRESULT);
    // This is the entry for number 101, the first layout served by the third switch method, since
    // offset 100 / 50 = 2. The nine item layouts before it in the item range, 92 to 100, stay in
    // the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upper_menu, LAYOUT_ITEMUPPERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_image_component, LAYOUT_ITEMVIEWPAGERIMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_grid_item, LAYOUT_ITEMWISHLISTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_list_item, LAYOUT_ITEMWISHLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_checked, LAYOUT_PARTCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_empty_project, LAYOUT_PARTEMPTYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_item_image, LAYOUT_PARTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_project_details, LAYOUT_PARTPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_context_dialog, LAYOUT_POPUPCONTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_passwod_input_dialog, LAYOUT_POPUPPASSWODINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_text_dialog, LAYOUT_POPUPTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_text_input_color_select_dialog, LAYOUT_POPUPTEXTINPUTCOLORSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_text_input_dialog, LAYOUT_POPUPTEXTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_two_horizontal_options_dialog, LAYOUT_POPUPTWOHORIZONTALOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_two_option_dialog, LAYOUT_POPUPTWOOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_selector_item_icon, LAYOUT_SETSELECTORITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sidebar_filter, LAYOUT_SIDEBARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_about_and_support, LAYOUT_TOOLBARABOUTANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_add_to_project, LAYOUT_TOOLBARADDTOPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_barcode_search, LAYOUT_TOOLBARBARCODESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_become_pro_member, LAYOUT_TOOLBARBECOMEPROMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_browse, LAYOUT_TOOLBARBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_category, LAYOUT_TOOLBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_category_settings, LAYOUT_TOOLBARCATEGORYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_change_password, LAYOUT_TOOLBARCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_color_picker, LAYOUT_TOOLBARCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_duplicate_found_fragment, LAYOUT_TOOLBARDUPLICATEFOUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_details, LAYOUT_TOOLBARITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_picker, LAYOUT_TOOLBARITEMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_items_selector, LAYOUT_TOOLBARITEMSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_manage_set, LAYOUT_TOOLBARMANAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_manage_subscriptions, LAYOUT_TOOLBARMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_privacy_policy, LAYOUT_TOOLBARPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_project_details, LAYOUT_TOOLBARPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_projects, LAYOUT_TOOLBARPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_select_set, LAYOUT_TOOLBARSELECTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_set_details, LAYOUT_TOOLBARSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_settings, LAYOUT_TOOLBARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_term_of_use, LAYOUT_TOOLBARTERMOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_upgrade_to_pro, LAYOUT_TOOLBARUPGRADETOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_wishlist, LAYOUT_TOOLBARWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_botom_menu, LAYOUT_VIEWBOTOMMENU);
    // This is the last of the 144 puts. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these puts has no effect on lookups; only the pairs matter. A
    // second put with the same key would replace the first value, leaving one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upper_menu, LAYOUT_VIEWUPPERMENU);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only if its tag
   * equals the one string tied to that layout, and then constructs that layout's binding class
   * from component and view. Any other tag throws IllegalArgumentException carrying the layout
   * name and the tag received. The tag arrives non-null because getDataBinder rejects a null tag
   * before calling here. A number without a case falls out of the switch to the null at the
   * bottom.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not the layoutId the
    // caller passed to getDataBinder. The case labels are the LAYOUT_ constants, so renumbering a
    // constant moves its case along with it, provided the new value stays between 1 and 50.
    // Outside that range, getDataBinder would call another method and this case would never run.
    switch(internalId) {
      // Example: a root view tagged layout/activity_add_to_project_0 and passed with the layout
      // numbered 1 gives offset 0, and 0 / 50 = 0 in getDataBinder, which calls this method. This
      // case matches the tag and returns a new ActivityAddToProjectBindingImpl built on that view.
      case  LAYOUT_ACTIVITYADDTOPROJECT: {
        // The string literal is the receiver of equals. A tag that is not a String, such as an
        // Integer set with setTag, therefore compares unequal and leads to the exception below
        // rather than a ClassCastException or NullPointerException.
        if ("layout/activity_add_to_project_0".equals(tag)) {
          return new ActivityAddToProjectBindingImpl(component, view);
        }
        // Reached when the layout is known but the view carries another tag, for example
        // layout/activity_auth_0 passed in under this layout's id. The message appends the
        // received tag through string concatenation, which calls its toString, so the exception
        // shows what the view actually held.
        throw new IllegalArgumentException("The tag for activity_add_to_project is invalid. Received: " + tag);
      }
      // Number 2. Each case either returns or throws, so no case falls through into the next one
      // even though there are no break statements.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      // Number 3. The tag is compared before the constructor runs, so a failed match leaves
      // nothing half-built: the exception is thrown before any binding object exists for the view.
      case  LAYOUT_ACTIVITYBARCODEITEMPICKER: {
        if ("layout/activity_barcode_item_picker_0".equals(tag)) {
          return new ActivityBarcodeItemPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_item_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODESCANNER: {
        if ("layout/activity_barcode_scanner_0".equals(tag)) {
          return new ActivityBarcodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODESEARCH: {
        if ("layout/activity_barcode_search_0".equals(tag)) {
          return new ActivityBarcodeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYPICKER: {
        if ("layout/activity_category_picker_0".equals(tag)) {
          return new ActivityCategoryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_picker is invalid. Received: " + tag);
      }
      // Number 7, offset 6, quotient 0. The color picker activity, its toolbar at 127, and the
      // color wheel and photo color picker fragments at 28 and 32 each have separate numbers and
      // tags. Each one therefore binds only when its own id and its own tag arrive together.
      case  LAYOUT_ACTIVITYCOLORPICKER: {
        if ("layout/activity_color_picker_0".equals(tag)) {
          return new ActivityColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPLICATEFOUND: {
        if ("layout/activity_duplicate_found_0".equals(tag)) {
          return new ActivityDuplicateFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_found is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXISTINGITEMS: {
        if ("layout/activity_existing_items_0".equals(tag)) {
          return new ActivityExistingItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_existing_items is invalid. Received: " + tag);
      }
      // Number 10, offset 9, quotient 0. Suppose a view tagged for a different layout, say
      // layout/activity_main_0, arrives here. It fails this comparison and throws, even though
      // activity_main is also a known layout. The tag must belong to the layout whose id was
      // passed.
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMDETAILS: {
        if ("layout/activity_item_details_0".equals(tag)) {
          return new ActivityItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMSSELECTOR: {
        if ("layout/activity_items_selector_0".equals(tag)) {
          return new ActivityItemsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_items_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Number 14. The manage-set activity and its toolbar at 132 are separate entries, so a view
      // tagged layout/toolbar_manage_set_0 throws here.
      case  LAYOUT_ACTIVITYMANAGESET: {
        if ("layout/activity_manage_set_0".equals(tag)) {
          return new ActivityManageSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTDETAILS: {
        if ("layout/activity_project_details_0".equals(tag)) {
          return new ActivityProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETDETAILS: {
        if ("layout/activity_set_details_0".equals(tag)) {
          return new ActivitySetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSSELECTOR: {
        if ("layout/activity_sets_selector_0".equals(tag)) {
          return new ActivitySetsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sets_selector is invalid. Received: " + tag);
      }
      // Number 18, the last activity layout. The error message names the layout in its underscore
      // form, activity_splash, which is the same name used inside the tag, so a log line can be
      // matched to its key in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETITEMDETAILS: {
        if ("layout/bottom_sheet_item_details_0".equals(tag)) {
          return new BottomSheetItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETITEMDETAILSEDITABLE: {
        if ("layout/bottom_sheet_item_details_editable_0".equals(tag)) {
          return new BottomSheetItemDetailsEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_item_details_editable is invalid. Received: " + tag);
      }
      // The dialog layout numbered 21 follows the same rule as the activities. A matching tag
      // returns DialogProgressBindingImpl, and anything else, including another layout's tag,
      // throws.
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTANDSUPPORT: {
        if ("layout/fragment_about_and_support_0".equals(tag)) {
          return new FragmentAboutAndSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_and_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBECOMEPROMEMBER: {
        if ("layout/fragment_become_pro_member_0".equals(tag)) {
          return new FragmentBecomeProMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_pro_member is invalid. Received: " + tag);
      }
      // Number 24. fragment_bottom_menu and view_botom_menu at 143 are separate layouts with
      // separate tags and binding classes. A view tagged for one throws when passed with the
      // other's id.
      case  LAYOUT_FRAGMENTBOTTOMMENU: {
        if ("layout/fragment_bottom_menu_0".equals(tag)) {
          return new FragmentBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYSETTINGS: {
        if ("layout/fragment_category_settings_0".equals(tag)) {
          return new FragmentCategorySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORWHEELPICKER: {
        if ("layout/fragment_color_wheel_picker_0".equals(tag)) {
          return new FragmentColorWheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_wheel_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Number 30. The comparison is exact and case-sensitive, so a tag that differs only in
      // letter case or has extra whitespace throws.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGESUBSCRIPTIONS: {
        if ("layout/fragment_manage_subscriptions_0".equals(tag)) {
          return new FragmentManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOCOLORPICKER: {
        if ("layout/fragment_photo_color_picker_0".equals(tag)) {
          return new FragmentPhotoColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTS: {
        if ("layout/fragment_projects_0".equals(tag)) {
          return new FragmentProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMENU: {
        if ("layout/fragment_search_menu_0".equals(tag)) {
          return new FragmentSearchMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSRESETPASSWORD: {
        if ("layout/fragment_success_reset_password_0".equals(tag)) {
          return new FragmentSuccessResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_reset_password is invalid. Received: " + tag);
      }
      // Number 39, offset 38. The terms-of-use fragment and its toolbar at 140, tagged
      // layout/toolbar_term_of_use_0, use terms and term respectively. Each tag must match its own
      // layout's name exactly as written, character for character.
      case  LAYOUT_FRAGMENTTERMSOFUSE: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new FragmentTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADETOPRO: {
        if ("layout/fragment_upgrade_to_pro_0".equals(tag)) {
          return new FragmentUpgradeToProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_to_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPPERINNERMENU: {
        if ("layout/fragment_upper_inner_menu_0".equals(tag)) {
          return new FragmentUpperInnerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upper_inner_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPPERMENU: {
        if ("layout/fragment_upper_menu_0".equals(tag)) {
          return new FragmentUpperMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upper_menu is invalid. Received: " + tag);
      }
      // Number 43, the last fragment layout. Offset 42 / 50 = 0 keeps it in this method.
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      // Number 44, the first item layout, is still in the first block because offset 43 / 50 = 0.
      case  LAYOUT_ITEMADDTOPROJECT: {
        if ("layout/item_add_to_project_0".equals(tag)) {
          return new ItemAddToProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_to_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCODEITEMPICKER: {
        if ("layout/item_barcode_item_picker_0".equals(tag)) {
          return new ItemBarcodeItemPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_item_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCODESEARCHITEM: {
        if ("layout/item_barcode_search_item_0".equals(tag)) {
          return new ItemBarcodeSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_search_item is invalid. Received: " + tag);
      }
      // Number 47, offset 46, quotient 0. The bottom-sheet item layouts numbered 47 to 50 are the
      // last cases in this method. The remaining bottom-sheet item layouts, 51 to 54, continue in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMBOTTOMSHEETAUTOCOMPLETETEXTINPUT: {
        if ("layout/item_bottom_sheet_autocomplete_text_input_0".equals(tag)) {
          return new ItemBottomSheetAutocompleteTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_autocomplete_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETCOLOR: {
        if ("layout/item_bottom_sheet_color_0".equals(tag)) {
          return new ItemBottomSheetColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETNOTESINPUT: {
        if ("layout/item_bottom_sheet_notes_input_0".equals(tag)) {
          return new ItemBottomSheetNotesInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_notes_input is invalid. Received: " + tag);
      }
      // Number 50 is the last case of this method. A case placed here for 51 or higher would never
      // be reached, because getDataBinder sends 51 to internalGetViewDataBinding1, since offset 50
      // divided by 50 is 1.
      case  LAYOUT_ITEMBOTTOMSHEETNUMBERINPUT: {
        if ("layout/item_bottom_sheet_number_input_0".equals(tag)) {
          return new ItemBottomSheetNumberInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_number_input is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. Every number from 1 to 50 has a case in
    // this switch. getDataBinder's routing therefore ends here only if a number in that range is
    // added to INTERNAL_LAYOUT_ID_LOOKUP without a case. The null then goes back to the caller as
    // the result of getDataBinder, indistinguishable from an unknown layout.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100, with the same rule as
   * internalGetViewDataBinding0. An exact tag match constructs the binding class for that layout,
   * any other tag throws IllegalArgumentException, and a number without a case returns null. The
   * tag is non-null here for the same reason as in the first method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMBOTTOMSHEETPRICEINPUT: {
        if ("layout/item_bottom_sheet_price_input_0".equals(tag)) {
          return new ItemBottomSheetPriceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_price_input is invalid. Received: " + tag);
      }
      // Number 52, offset 51, quotient 1. item_bottom_sheet_tag and item_tag at 98 are separate
      // layouts, so each view must carry the tag that belongs to the id it is bound with.
      case  LAYOUT_ITEMBOTTOMSHEETTAG: {
        if ("layout/item_bottom_sheet_tag_0".equals(tag)) {
          return new ItemBottomSheetTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETTEXTINPUT: {
        if ("layout/item_bottom_sheet_text_input_0".equals(tag)) {
          return new ItemBottomSheetTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETTEXTVIEW: {
        if ("layout/item_bottom_sheet_text_view_0".equals(tag)) {
          return new ItemBottomSheetTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMVIEWITEMNAME: {
        if ("layout/item_bottom_view_item_name_0".equals(tag)) {
          return new ItemBottomViewItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_view_item_name is invalid. Received: " + tag);
      }
      // Number 56. Offset 55 / 50 = 1, so a browse grid-item view reaches this case only through
      // the second method.
      case  LAYOUT_ITEMBROWSEGRIDITEM: {
        if ("layout/item_browse_grid_item_0".equals(tag)) {
          return new ItemBrowseGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWSEGRIDSET: {
        if ("layout/item_browse_grid_set_0".equals(tag)) {
          return new ItemBrowseGridSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_grid_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWSEITEMTYPESELECTOR: {
        if ("layout/item_browse_item_type_selector_0".equals(tag)) {
          return new ItemBrowseItemTypeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_item_type_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWSELISTITEM: {
        if ("layout/item_browse_list_item_0".equals(tag)) {
          return new ItemBrowseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWSELISTSET: {
        if ("layout/item_browse_list_set_0".equals(tag)) {
          return new ItemBrowseListSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_list_set is invalid. Received: " + tag);
      }
      // Number 61, offset 60, quotient 1. Nothing in this class catches what a constructor such as
      // this one throws, so any such error reaches the caller of getDataBinder unchanged.
      case  LAYOUT_ITEMBROWSESORTANDFILTER: {
        if ("layout/item_browse_sort_and_filter_0".equals(tag)) {
          return new ItemBrowseSortAndFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_sort_and_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYPICKER: {
        if ("layout/item_category_picker_0".equals(tag)) {
          return new ItemCategoryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYSELECTOR: {
        if ("layout/item_category_selector_0".equals(tag)) {
          return new ItemCategorySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYSETTINGS: {
        if ("layout/item_category_settings_0".equals(tag)) {
          return new ItemCategorySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKEDSET: {
        if ("layout/item_checked_set_0".equals(tag)) {
          return new ItemCheckedSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checked_set is invalid. Received: " + tag);
      }
      // Number 66. The tag layout/item_color_0 shares its start, layout/item_color_, with the tags
      // of item_color_cursor and the other color layouts. equals compares whole strings, however,
      // so those tags never match here and throw if passed with this id.
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORCURSOR: {
        if ("layout/item_color_cursor_0".equals(tag)) {
          return new ItemColorCursorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_cursor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORSEARCHRESULT: {
        if ("layout/item_color_search_result_0".equals(tag)) {
          return new ItemColorSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORSELECT: {
        if ("layout/item_color_select_0".equals(tag)) {
          return new ItemColorSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORSELECTABLE: {
        if ("layout/item_color_selectable_0".equals(tag)) {
          return new ItemColorSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORSELECTOR: {
        if ("layout/item_color_selector_0".equals(tag)) {
          return new ItemColorSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_selector is invalid. Received: " + tag);
      }
      // Number 72. A layout here is matched by number first and by tag second. Both must agree, so
      // the binding class built is the one paired with the id the caller passed.
      case  LAYOUT_ITEMDUPLICATEBARCODEITEM: {
        if ("layout/item_duplicate_barcode_item_0".equals(tag)) {
          return new ItemDuplicateBarcodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duplicate_barcode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITABLE: {
        if ("layout/item_editable_0".equals(tag)) {
          return new ItemEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOATCOMPONENTBUTTON: {
        if ("layout/item_float_component_button_0".equals(tag)) {
          return new ItemFloatComponentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_component_button is invalid. Received: " + tag);
      }
      // Number 75, offset 74 / 50 = 1. If the numbers stay gapless and in this order, a layout
      // inserted around here shifts every later number by one. The layout now at 100 would then
      // become 101 and need its case moved to the third method.
      case  LAYOUT_ITEMFLOATPLUSBUTTON: {
        if ("layout/item_float_plus_button_0".equals(tag)) {
          return new ItemFloatPlusButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_plus_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERCREATEPROJECT: {
        if ("layout/item_footer_create_project_0".equals(tag)) {
          return new ItemFooterCreateProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_create_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERCREATESET: {
        if ("layout/item_footer_create_set_0".equals(tag)) {
          return new ItemFooterCreateSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_create_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESELECTABLE: {
        if ("layout/item_image_selectable_0".equals(tag)) {
          return new ItemImageSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKELEVELING: {
        if ("layout/item_like_leveling_0".equals(tag)) {
          return new ItemLikeLevelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_leveling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANUFACTURERSELECTOR: {
        if ("layout/item_manufacturer_selector_0".equals(tag)) {
          return new ItemManufacturerSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manufacturer_selector is invalid. Received: " + tag);
      }
      // Number 81. Like every case in these methods, it constructs a new binding object on each
      // successful call; nothing is cached here, so two calls for the same view produce two
      // separate objects.
      case  LAYOUT_ITEMNOITEMSFOUND: {
        if ("layout/item_no_items_found_0".equals(tag)) {
          return new ItemNoItemsFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_items_found is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSWORDTEXTINPUT: {
        if ("layout/item_password_text_input_0".equals(tag)) {
          return new ItemPasswordTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_password_text_input is invalid. Received: " + tag);
      }
      // 83 comes before 85 in this switch, while the constant declarations list the project
      // constants first. Java matches switch cases by value, so their order here does not change
      // behavior. The cases follow numeric order, which keeps the 50-per-method split easy to
      // check against the constants.
      case  LAYOUT_ITEMPROPLAN: {
        if ("layout/item_pro_plan_0".equals(tag)) {
          return new ItemProPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROPLANTITLE: {
        if ("layout/item_pro_plan_title_0".equals(tag)) {
          return new ItemProPlanTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_plan_title is invalid. Received: " + tag);
      }
      // Number 85. A view tagged layout/item_project_0 builds ItemProjectBindingImpl here. The
      // same view passed with the id of item_pro_plan would reach case 83 instead and throw,
      // because its tag does not equal layout/item_pro_plan_0.
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTITEMSELECTABLE: {
        if ("layout/item_project_item_selectable_0".equals(tag)) {
          return new ItemProjectItemSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_item_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTSETSELECTABLE: {
        if ("layout/item_project_set_selectable_0".equals(tag)) {
          return new ItemProjectSetSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_set_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUANTITYSELECTOR: {
        if ("layout/item_quantity_selector_0".equals(tag)) {
          return new ItemQuantitySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quantity_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSEARCHHEADER: {
        if ("layout/item_rv_search_header_0".equals(tag)) {
          return new ItemRvSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_header is invalid. Received: " + tag);
      }
      // Number 90, offset 89, quotient 1. The component argument reaches this constructor exactly
      // as the caller passed it to getDataBinder, since this mapper neither checks nor replaces
      // it.
      case  LAYOUT_ITEMRVSHOWMORE: {
        if ("layout/item_rv_show_more_0".equals(tag)) {
          return new ItemRvShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_show_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTORITEM: {
        if ("layout/item_selector_item_0".equals(tag)) {
          return new ItemSelectorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selector_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTORSET: {
        if ("layout/item_selector_set_0".equals(tag)) {
          return new ItemSelectorSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selector_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETITEMICON: {
        if ("layout/item_set_item_icon_0".equals(tag)) {
          return new ItemSetItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_item_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETITEMPROJECT: {
        if ("layout/item_set_item_project_0".equals(tag)) {
          return new ItemSetItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_item_project is invalid. Received: " + tag);
      }
      // Number 96. item_settings is distinct from fragment_settings at 37 and toolbar_settings at
      // 139: each has its own number, tag and binding class. A view tagged for one throws if
      // passed with the id of another.
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORAGESELECTOR: {
        if ("layout/item_storage_selector_0".equals(tag)) {
          return new ItemStorageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_storage_selector is invalid. Received: " + tag);
      }
      // Number 98, tag layout/item_tag_0. getLayoutId with that same string returns
      // R.layout.item_tag, so a tag read back from a view can be turned into the id that routes
      // here.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGSEARCH: {
        if ("layout/item_tag_search_0".equals(tag)) {
          return new ItemTagSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_search is invalid. Received: " + tag);
      }
      // Number 100 is the last case of the second method, since offset 99 / 50 = 1.
      case  LAYOUT_ITEMTAGSEARCHRESULT: {
        if ("layout/item_tag_search_result_0".equals(tag)) {
          return new ItemTagSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_search_result is invalid. Received: " + tag);
      }
    }
    // Same role as the null at the end of the first method. Every number from 51 to 100 has a case
    // above, so this return is reached only for a number in that range that lacks one.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 144, the third and partial block of 44 layouts.
   * It uses the same match-or-throw rule as the other two methods, and a number without a case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101. Offset 100 / 50 = 2 routes it here, and it is the first case of the third
      // block.
      case  LAYOUT_ITEMUPPERMENU: {
        if ("layout/item_upper_menu_0".equals(tag)) {
          return new ItemUpperMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upper_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERIMAGECOMPONENT: {
        if ("layout/item_view_pager_image_component_0".equals(tag)) {
          return new ItemViewPagerImageComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_image_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLIST: {
        if ("layout/item_wishlist_0".equals(tag)) {
          return new ItemWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTGRIDITEM: {
        if ("layout/item_wishlist_grid_item_0".equals(tag)) {
          return new ItemWishlistGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTLISTITEM: {
        if ("layout/item_wishlist_list_item_0".equals(tag)) {
          return new ItemWishlistListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_list_item is invalid. Received: " + tag);
      }
      // Number 106. The part layouts are bound exactly like full screens, since this mapper makes
      // no distinction. Their root views need their layout/part_..._0 tags as well.
      case  LAYOUT_PARTCHECKED: {
        if ("layout/part_checked_0".equals(tag)) {
          return new PartCheckedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_checked is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTEMPTYPROJECT: {
        if ("layout/part_empty_project_0".equals(tag)) {
          return new PartEmptyProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_empty_project is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTITEMIMAGE: {
        if ("layout/part_item_image_0".equals(tag)) {
          return new PartItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTPROJECTDETAILS: {
        if ("layout/part_project_details_0".equals(tag)) {
          return new PartProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_project_details is invalid. Received: " + tag);
      }
      // Number 110, offset 109, quotient 2. The seven pop-up dialog layouts, 110 to 116, are
      // handled only by this third method.
      case  LAYOUT_POPUPCONTEXTDIALOG: {
        if ("layout/pop_up_context_dialog_0".equals(tag)) {
          return new PopUpContextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_context_dialog is invalid. Received: " + tag);
      }
      // The tag, the constant, the binding class and the InnerLayoutIdLookup key all use the
      // spelling passwod. Changing that spelling in one of them without the others breaks the
      // match for this layout.
      case  LAYOUT_POPUPPASSWODINPUTDIALOG: {
        if ("layout/pop_up_passwod_input_dialog_0".equals(tag)) {
          return new PopUpPasswodInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_passwod_input_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTEXTDIALOG: {
        if ("layout/pop_up_text_dialog_0".equals(tag)) {
          return new PopUpTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_text_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTEXTINPUTCOLORSELECTDIALOG: {
        if ("layout/pop_up_text_input_color_select_dialog_0".equals(tag)) {
          return new PopUpTextInputColorSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_text_input_color_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTEXTINPUTDIALOG: {
        if ("layout/pop_up_text_input_dialog_0".equals(tag)) {
          return new PopUpTextInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_text_input_dialog is invalid. Received: " + tag);
      }
      // Number 115. The horizontal two-option dialog at 115 and the two-option dialog at 116 have
      // tags that differ only in the middle of the name. equals compares every character, so
      // neither tag matches the other's case.
      case  LAYOUT_POPUPTWOHORIZONTALOPTIONSDIALOG: {
        if ("layout/pop_up_two_horizontal_options_dialog_0".equals(tag)) {
          return new PopUpTwoHorizontalOptionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_two_horizontal_options_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTWOOPTIONDIALOG: {
        if ("layout/pop_up_two_option_dialog_0".equals(tag)) {
          return new PopUpTwoOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_two_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SETSELECTORITEMICON: {
        if ("layout/set_selector_item_icon_0".equals(tag)) {
          return new SetSelectorItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_selector_item_icon is invalid. Received: " + tag);
      }
      // Number 118, offset 117, quotient 2. A mismatch throws the same kind of exception in all
      // three methods, so callers see IllegalArgumentException for a wrong tag whichever block the
      // layout is in.
      case  LAYOUT_SIDEBARFILTER: {
        if ("layout/sidebar_filter_0".equals(tag)) {
          return new SidebarFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sidebar_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARABOUTANDSUPPORT: {
        if ("layout/toolbar_about_and_support_0".equals(tag)) {
          return new ToolbarAboutAndSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_about_and_support is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARADDTOPROJECT: {
        if ("layout/toolbar_add_to_project_0".equals(tag)) {
          return new ToolbarAddToProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_add_to_project is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBARCODESEARCH: {
        if ("layout/toolbar_barcode_search_0".equals(tag)) {
          return new ToolbarBarcodeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_barcode_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBECOMEPROMEMBER: {
        if ("layout/toolbar_become_pro_member_0".equals(tag)) {
          return new ToolbarBecomeProMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_become_pro_member is invalid. Received: " + tag);
      }
      // Number 123, offset 122, quotient 2. The browse fragment at 25, the browse item layouts
      // from 56 to 61 and this toolbar are spread across all three methods. That affects only
      // where their cases are found, not how they bind.
      case  LAYOUT_TOOLBARBROWSE: {
        if ("layout/toolbar_browse_0".equals(tag)) {
          return new ToolbarBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCATEGORY: {
        if ("layout/toolbar_category_0".equals(tag)) {
          return new ToolbarCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_category is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCATEGORYSETTINGS: {
        if ("layout/toolbar_category_settings_0".equals(tag)) {
          return new ToolbarCategorySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_category_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHANGEPASSWORD: {
        if ("layout/toolbar_change_password_0".equals(tag)) {
          return new ToolbarChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCOLORPICKER: {
        if ("layout/toolbar_color_picker_0".equals(tag)) {
          return new ToolbarColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDUPLICATEFOUNDFRAGMENT: {
        if ("layout/toolbar_duplicate_found_fragment_0".equals(tag)) {
          return new ToolbarDuplicateFoundFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_duplicate_found_fragment is invalid. Received: " + tag);
      }
      // Number 129. The item-details layouts also exist as an activity at 11 and a bottom sheet at
      // 19. This toolbar version is reached only with its own id and its own tag,
      // layout/toolbar_item_details_0.
      case  LAYOUT_TOOLBARITEMDETAILS: {
        if ("layout/toolbar_item_details_0".equals(tag)) {
          return new ToolbarItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARITEMPICKER: {
        if ("layout/toolbar_item_picker_0".equals(tag)) {
          return new ToolbarItemPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARITEMSSELECTOR: {
        if ("layout/toolbar_items_selector_0".equals(tag)) {
          return new ToolbarItemsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_items_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMANAGESET: {
        if ("layout/toolbar_manage_set_0".equals(tag)) {
          return new ToolbarManageSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_manage_set is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMANAGESUBSCRIPTIONS: {
        if ("layout/toolbar_manage_subscriptions_0".equals(tag)) {
          return new ToolbarManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_manage_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPRIVACYPOLICY: {
        if ("layout/toolbar_privacy_policy_0".equals(tag)) {
          return new ToolbarPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_privacy_policy is invalid. Received: " + tag);
      }
      // Number 135. The project-details layouts appear three times, as an activity at 15, a part
      // layout at 109 and this toolbar, each with its own number, tag and binding class.
      case  LAYOUT_TOOLBARPROJECTDETAILS: {
        if ("layout/toolbar_project_details_0".equals(tag)) {
          return new ToolbarProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPROJECTS: {
        if ("layout/toolbar_projects_0".equals(tag)) {
          return new ToolbarProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSELECTSET: {
        if ("layout/toolbar_select_set_0".equals(tag)) {
          return new ToolbarSelectSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_select_set is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSETDETAILS: {
        if ("layout/toolbar_set_details_0".equals(tag)) {
          return new ToolbarSetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_set_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSETTINGS: {
        if ("layout/toolbar_settings_0".equals(tag)) {
          return new ToolbarSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTERMOFUSE: {
        if ("layout/toolbar_term_of_use_0".equals(tag)) {
          return new ToolbarTermOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_term_of_use is invalid. Received: " + tag);
      }
      // Number 141, offset 140, quotient 2. The upgrade-to-pro fragment is 40 and lives in the
      // first method; only the toolbar version is handled here.
      case  LAYOUT_TOOLBARUPGRADETOPRO: {
        if ("layout/toolbar_upgrade_to_pro_0".equals(tag)) {
          return new ToolbarUpgradeToProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_upgrade_to_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWISHLIST: {
        if ("layout/toolbar_wishlist_0".equals(tag)) {
          return new ToolbarWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_wishlist is invalid. Received: " + tag);
      }
      // Number 143 is spelled botom, as in its constant, binding class and InnerLayoutIdLookup
      // key, and all four must keep the same spelling for the match to hold.
      case  LAYOUT_VIEWBOTOMMENU: {
        if ("layout/view_botom_menu_0".equals(tag)) {
          return new ViewBotomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_botom_menu is invalid. Received: " + tag);
      }
      // Number 144, the highest. Offset 143 / 50 = 2, so it is the last case of the last method.
      case  LAYOUT_VIEWUPPERMENU: {
        if ("layout/view_upper_menu_0".equals(tag)) {
          return new ViewUpperMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_upper_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 101 to 150 without a case. getDataBinder never calls this
    // method with a number above 150, because such a number gives a quotient of 3 or more.
    return null;
  }

  /**
   * Binds a single root view, with three outcomes. The first is null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, returned before the view is even inspected. The second is a
   * RuntimeException when the layout is known but the view has no tag. The third is whatever the
   * switch method for the layout's block gives: the new binding, or an IllegalArgumentException
   * for a wrong tag. A caller can therefore tell an unknown layout, which gives null, from a view
   * that does not belong to the layout, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_pro_plan gives 83. A layout id never put into the table gives 0, so
    // the if below is skipped and the method returns null without calling view.getTag().
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table lies between 1 and 144, so the test > 0 here means the same
    // as present in the table.
    if(localizedLayoutId > 0) {
      // Shifts the 1-based number to a 0-based offset so that each block of 50 starts at a
      // multiple of 50. Numbers 1 to 50 give offsets 0 to 49 and quotient 0, 51 to 100 give
      // quotient 1, and 101 to 150 give quotient 2. Without the subtraction, number 50 would give
      // 50 / 50 = 1 and land in the second method, which has no case for it, and the call would
      // return null.
      int offset = localizedLayoutId - 1;
      // The tag is read after the lookup, so views of unknown layouts are never inspected. It is
      // read once, so the null test here and the comparison in the switch case see the same
      // object.
      final Object tag = view.getTag();
      // A known layout with an untagged view throws rather than returning null, so it cannot be
      // mistaken for an unknown layout. This also guarantees that the switch methods never receive
      // a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch(offset / 50) {
        // Offsets 0 to 49, internal numbers 1 to 50. The internal number, not the offset, is
        // passed on, because the case labels are the LAYOUT_ constants.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Offsets 50 to 99, internal numbers 51 to 100. Example: 83 gives offset 82, and 82 / 50 =
        // 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Offsets 100 to 149. The highest stored number, 144, gives offset 143. No quotient above
        // 2 has a case, so such a number would skip the switch and return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in the table and for a quotient with no case.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. It returns null for a null or empty
   * array and otherwise looks the layout up. For a known layout it requires a tag on views[0] and
   * throws RuntimeException when that tag is null. It constructs no binding on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. Without it, a null array would throw NullPointerException
    // and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method. A result of 0 means the layout is unknown,
    // and the tag is then not examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers get null for all layouts, known or not.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the matching R.layout value through
   * InnerLayoutIdLookup, or 0 when the tag is null or unknown. Example: layout/item_tag_0 returns
   * R.layout.item_tag. getDataBinder would map that value to internal number 98, whose case
   * compares the view's tag with that same string.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get would accept null and find no entry, giving the
    // same 0, but returning here also avoids initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block. Its 144 entries are therefore built on the first non-null lookup, not when
    // this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0 here. Returning that null
    // straight into the int result would unbox it and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId, or null when there is none, since SparseArray.get returns
   * null for a missing key. Example: 30 gives presenter, 0 gives _all, and 38 or -1 give null. As
   * with getLayoutId, the first call initializes the nested lookup class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a new DataBinderMapperImpl from the
   * androidx.databinding.library.baseAdapters package. Each call builds a fresh list and a fresh
   * mapper, so a caller can keep or modify the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because it is a separate nested class, this table is built lazily on the first getLayoutId
   * call with a non-null tag. That keeps it apart from the static initialization of the outer
   * class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same 144 tag strings the switch cases compare, and the values are R.layout
     * constants, which are also the keys of INTERNAL_LAYOUT_ID_LOOKUP. 144 is the initial capacity
     * and the number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(144);

    static {
      // Round trip: this key gives R.layout.activity_add_to_project, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. Case 1 checks for this very string before building
      // ActivityAddToProjectBindingImpl. A tag present here but missing from the switch, or the
      // reverse, would break that round trip.
      sKeys.put("layout/activity_add_to_project_0", com.mitaza.software.color_my_life.R.layout.activity_add_to_project);
      sKeys.put("layout/activity_auth_0", com.mitaza.software.color_my_life.R.layout.activity_auth);
      sKeys.put("layout/activity_barcode_item_picker_0", com.mitaza.software.color_my_life.R.layout.activity_barcode_item_picker);
      sKeys.put("layout/activity_barcode_scanner_0", com.mitaza.software.color_my_life.R.layout.activity_barcode_scanner);
      sKeys.put("layout/activity_barcode_search_0", com.mitaza.software.color_my_life.R.layout.activity_barcode_search);
      sKeys.put("layout/activity_category_picker_0", com.mitaza.software.color_my_life.R.layout.activity_category_picker);
      sKeys.put("layout/activity_color_picker_0", com.mitaza.software.color_my_life.R.layout.activity_color_picker);
      sKeys.put("layout/activity_duplicate_found_0", com.mitaza.software.color_my_life.R.layout.activity_duplicate_found);
      sKeys.put("layout/activity_existing_items_0", com.mitaza.software.color_my_life.R.layout.activity_existing_items);
      sKeys.put("layout/activity_image_0", com.mitaza.software.color_my_life.R.layout.activity_image);
      sKeys.put("layout/activity_item_details_0", com.mitaza.software.color_my_life.R.layout.activity_item_details);
      sKeys.put("layout/activity_items_selector_0", com.mitaza.software.color_my_life.R.layout.activity_items_selector);
      sKeys.put("layout/activity_main_0", com.mitaza.software.color_my_life.R.layout.activity_main);
      sKeys.put("layout/activity_manage_set_0", com.mitaza.software.color_my_life.R.layout.activity_manage_set);
      sKeys.put("layout/activity_project_details_0", com.mitaza.software.color_my_life.R.layout.activity_project_details);
      sKeys.put("layout/activity_set_details_0", com.mitaza.software.color_my_life.R.layout.activity_set_details);
      sKeys.put("layout/activity_sets_selector_0", com.mitaza.software.color_my_life.R.layout.activity_sets_selector);
      sKeys.put("layout/activity_splash_0", com.mitaza.software.color_my_life.R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_item_details_0", com.mitaza.software.color_my_life.R.layout.bottom_sheet_item_details);
      sKeys.put("layout/bottom_sheet_item_details_editable_0", com.mitaza.software.color_my_life.R.layout.bottom_sheet_item_details_editable);
      sKeys.put("layout/dialog_progress_0", com.mitaza.software.color_my_life.R.layout.dialog_progress);
      sKeys.put("layout/fragment_about_and_support_0", com.mitaza.software.color_my_life.R.layout.fragment_about_and_support);
      sKeys.put("layout/fragment_become_pro_member_0", com.mitaza.software.color_my_life.R.layout.fragment_become_pro_member);
      sKeys.put("layout/fragment_bottom_menu_0", com.mitaza.software.color_my_life.R.layout.fragment_bottom_menu);
      sKeys.put("layout/fragment_browse_0", com.mitaza.software.color_my_life.R.layout.fragment_browse);
      sKeys.put("layout/fragment_category_settings_0", com.mitaza.software.color_my_life.R.layout.fragment_category_settings);
      sKeys.put("layout/fragment_change_password_0", com.mitaza.software.color_my_life.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_color_wheel_picker_0", com.mitaza.software.color_my_life.R.layout.fragment_color_wheel_picker);
      sKeys.put("layout/fragment_forgot_password_0", com.mitaza.software.color_my_life.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_0", com.mitaza.software.color_my_life.R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_subscriptions_0", com.mitaza.software.color_my_life.R.layout.fragment_manage_subscriptions);
      sKeys.put("layout/fragment_photo_color_picker_0", com.mitaza.software.color_my_life.R.layout.fragment_photo_color_picker);
      sKeys.put("layout/fragment_privacy_policy_0", com.mitaza.software.color_my_life.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_projects_0", com.mitaza.software.color_my_life.R.layout.fragment_projects);
      sKeys.put("layout/fragment_register_0", com.mitaza.software.color_my_life.R.layout.fragment_register);
      sKeys.put("layout/fragment_search_menu_0", com.mitaza.software.color_my_life.R.layout.fragment_search_menu);
      sKeys.put("layout/fragment_settings_0", com.mitaza.software.color_my_life.R.layout.fragment_settings);
      sKeys.put("layout/fragment_success_reset_password_0", com.mitaza.software.color_my_life.R.layout.fragment_success_reset_password);
      sKeys.put("layout/fragment_terms_of_use_0", com.mitaza.software.color_my_life.R.layout.fragment_terms_of_use);
      sKeys.put("layout/fragment_upgrade_to_pro_0", com.mitaza.software.color_my_life.R.layout.fragment_upgrade_to_pro);
      sKeys.put("layout/fragment_upper_inner_menu_0", com.mitaza.software.color_my_life.R.layout.fragment_upper_inner_menu);
      sKeys.put("layout/fragment_upper_menu_0", com.mitaza.software.color_my_life.R.layout.fragment_upper_menu);
      sKeys.put("layout/fragment_wishlist_0", com.mitaza.software.color_my_life.R.layout.fragment_wishlist);
      sKeys.put("layout/item_add_to_project_0", com.mitaza.software.color_my_life.R.layout.item_add_to_project);
      sKeys.put("layout/item_barcode_item_picker_0", com.mitaza.software.color_my_life.R.layout.item_barcode_item_picker);
      sKeys.put("layout/item_barcode_search_item_0", com.mitaza.software.color_my_life.R.layout.item_barcode_search_item);
      sKeys.put("layout/item_bottom_sheet_autocomplete_text_input_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_autocomplete_text_input);
      sKeys.put("layout/item_bottom_sheet_color_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_color);
      sKeys.put("layout/item_bottom_sheet_notes_input_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_notes_input);
      sKeys.put("layout/item_bottom_sheet_number_input_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_number_input);
      sKeys.put("layout/item_bottom_sheet_price_input_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_price_input);
      sKeys.put("layout/item_bottom_sheet_tag_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_tag);
      sKeys.put("layout/item_bottom_sheet_text_input_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_text_input);
      sKeys.put("layout/item_bottom_sheet_text_view_0", com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_text_view);
      sKeys.put("layout/item_bottom_view_item_name_0", com.mitaza.software.color_my_life.R.layout.item_bottom_view_item_name);
      sKeys.put("layout/item_browse_grid_item_0", com.mitaza.software.color_my_life.R.layout.item_browse_grid_item);
      sKeys.put("layout/item_browse_grid_set_0", com.mitaza.software.color_my_life.R.layout.item_browse_grid_set);
      sKeys.put("layout/item_browse_item_type_selector_0", com.mitaza.software.color_my_life.R.layout.item_browse_item_type_selector);
      sKeys.put("layout/item_browse_list_item_0", com.mitaza.software.color_my_life.R.layout.item_browse_list_item);
      sKeys.put("layout/item_browse_list_set_0", com.mitaza.software.color_my_life.R.layout.item_browse_list_set);
      sKeys.put("layout/item_browse_sort_and_filter_0", com.mitaza.software.color_my_life.R.layout.item_browse_sort_and_filter);
      sKeys.put("layout/item_category_picker_0", com.mitaza.software.color_my_life.R.layout.item_category_picker);
      sKeys.put("layout/item_category_selector_0", com.mitaza.software.color_my_life.R.layout.item_category_selector);
      sKeys.put("layout/item_category_settings_0", com.mitaza.software.color_my_life.R.layout.item_category_settings);
      sKeys.put("layout/item_checked_set_0", com.mitaza.software.color_my_life.R.layout.item_checked_set);
      sKeys.put("layout/item_color_0", com.mitaza.software.color_my_life.R.layout.item_color);
      sKeys.put("layout/item_color_cursor_0", com.mitaza.software.color_my_life.R.layout.item_color_cursor);
      sKeys.put("layout/item_color_search_result_0", com.mitaza.software.color_my_life.R.layout.item_color_search_result);
      sKeys.put("layout/item_color_select_0", com.mitaza.software.color_my_life.R.layout.item_color_select);
      sKeys.put("layout/item_color_selectable_0", com.mitaza.software.color_my_life.R.layout.item_color_selectable);
      sKeys.put("layout/item_color_selector_0", com.mitaza.software.color_my_life.R.layout.item_color_selector);
      sKeys.put("layout/item_duplicate_barcode_item_0", com.mitaza.software.color_my_life.R.layout.item_duplicate_barcode_item);
      sKeys.put("layout/item_editable_0", com.mitaza.software.color_my_life.R.layout.item_editable);
      sKeys.put("layout/item_float_component_button_0", com.mitaza.software.color_my_life.R.layout.item_float_component_button);
      sKeys.put("layout/item_float_plus_button_0", com.mitaza.software.color_my_life.R.layout.item_float_plus_button);
      sKeys.put("layout/item_footer_create_project_0", com.mitaza.software.color_my_life.R.layout.item_footer_create_project);
      sKeys.put("layout/item_footer_create_set_0", com.mitaza.software.color_my_life.R.layout.item_footer_create_set);
      sKeys.put("layout/item_image_selectable_0", com.mitaza.software.color_my_life.R.layout.item_image_selectable);
      sKeys.put("layout/item_like_leveling_0", com.mitaza.software.color_my_life.R.layout.item_like_leveling);
      sKeys.put("layout/item_manufacturer_selector_0", com.mitaza.software.color_my_life.R.layout.item_manufacturer_selector);
      sKeys.put("layout/item_no_items_found_0", com.mitaza.software.color_my_life.R.layout.item_no_items_found);
      sKeys.put("layout/item_password_text_input_0", com.mitaza.software.color_my_life.R.layout.item_password_text_input);
      // The pro-plan keys come before item_project here too, matching the order of the puts and
      // cases. Order within a HashMap has no effect on lookups.
      sKeys.put("layout/item_pro_plan_0", com.mitaza.software.color_my_life.R.layout.item_pro_plan);
      sKeys.put("layout/item_pro_plan_title_0", com.mitaza.software.color_my_life.R.layout.item_pro_plan_title);
      sKeys.put("layout/item_project_0", com.mitaza.software.color_my_life.R.layout.item_project);
      sKeys.put("layout/item_project_item_selectable_0", com.mitaza.software.color_my_life.R.layout.item_project_item_selectable);
      sKeys.put("layout/item_project_set_selectable_0", com.mitaza.software.color_my_life.R.layout.item_project_set_selectable);
      sKeys.put("layout/item_quantity_selector_0", com.mitaza.software.color_my_life.R.layout.item_quantity_selector);
      sKeys.put("layout/item_rv_search_header_0", com.mitaza.software.color_my_life.R.layout.item_rv_search_header);
      sKeys.put("layout/item_rv_show_more_0", com.mitaza.software.color_my_life.R.layout.item_rv_show_more);
      sKeys.put("layout/item_search_result_0", com.mitaza.software.color_my_life.R.layout.item_search_result);
      sKeys.put("layout/item_selector_item_0", com.mitaza.software.color_my_life.R.layout.item_selector_item);
      sKeys.put("layout/item_selector_set_0", com.mitaza.software.color_my_life.R.layout.item_selector_set);
      sKeys.put("layout/item_set_item_icon_0", com.mitaza.software.color_my_life.R.layout.item_set_item_icon);
      sKeys.put("layout/item_set_item_project_0", com.mitaza.software.color_my_life.R.layout.item_set_item_project);
      sKeys.put("layout/item_settings_0", com.mitaza.software.color_my_life.R.layout.item_settings);
      sKeys.put("layout/item_storage_selector_0", com.mitaza.software.color_my_life.R.layout.item_storage_selector);
      sKeys.put("layout/item_tag_0", com.mitaza.software.color_my_life.R.layout.item_tag);
      sKeys.put("layout/item_tag_search_0", com.mitaza.software.color_my_life.R.layout.item_tag_search);
      sKeys.put("layout/item_tag_search_result_0", com.mitaza.software.color_my_life.R.layout.item_tag_search_result);
      sKeys.put("layout/item_upper_menu_0", com.mitaza.software.color_my_life.R.layout.item_upper_menu);
      sKeys.put("layout/item_view_pager_image_component_0", com.mitaza.software.color_my_life.R.layout.item_view_pager_image_component);
      sKeys.put("layout/item_wishlist_0", com.mitaza.software.color_my_life.R.layout.item_wishlist);
      sKeys.put("layout/item_wishlist_grid_item_0", com.mitaza.software.color_my_life.R.layout.item_wishlist_grid_item);
      sKeys.put("layout/item_wishlist_list_item_0", com.mitaza.software.color_my_life.R.layout.item_wishlist_list_item);
      sKeys.put("layout/part_checked_0", com.mitaza.software.color_my_life.R.layout.part_checked);
      sKeys.put("layout/part_empty_project_0", com.mitaza.software.color_my_life.R.layout.part_empty_project);
      sKeys.put("layout/part_item_image_0", com.mitaza.software.color_my_life.R.layout.part_item_image);
      sKeys.put("layout/part_project_details_0", com.mitaza.software.color_my_life.R.layout.part_project_details);
      sKeys.put("layout/pop_up_context_dialog_0", com.mitaza.software.color_my_life.R.layout.pop_up_context_dialog);
      sKeys.put("layout/pop_up_passwod_input_dialog_0", com.mitaza.software.color_my_life.R.layout.pop_up_passwod_input_dialog);
      sKeys.put("layout/pop_up_text_dialog_0", com.mitaza.software.color_my_life.R.layout.pop_up_text_dialog);
      sKeys.put("layout/pop_up_text_input_color_select_dialog_0", com.mitaza.software.color_my_life.R.layout.pop_up_text_input_color_select_dialog);
      sKeys.put("layout/pop_up_text_input_dialog_0", com.mitaza.software.color_my_life.R.layout.pop_up_text_input_dialog);
      sKeys.put("layout/pop_up_two_horizontal_options_dialog_0", com.mitaza.software.color_my_life.R.layout.pop_up_two_horizontal_options_dialog);
      sKeys.put("layout/pop_up_two_option_dialog_0", com.mitaza.software.color_my_life.R.layout.pop_up_two_option_dialog);
      sKeys.put("layout/set_selector_item_icon_0", com.mitaza.software.color_my_life.R.layout.set_selector_item_icon);
      sKeys.put("layout/sidebar_filter_0", com.mitaza.software.color_my_life.R.layout.sidebar_filter);
      sKeys.put("layout/toolbar_about_and_support_0", com.mitaza.software.color_my_life.R.layout.toolbar_about_and_support);
      sKeys.put("layout/toolbar_add_to_project_0", com.mitaza.software.color_my_life.R.layout.toolbar_add_to_project);
      sKeys.put("layout/toolbar_barcode_search_0", com.mitaza.software.color_my_life.R.layout.toolbar_barcode_search);
      sKeys.put("layout/toolbar_become_pro_member_0", com.mitaza.software.color_my_life.R.layout.toolbar_become_pro_member);
      sKeys.put("layout/toolbar_browse_0", com.mitaza.software.color_my_life.R.layout.toolbar_browse);
      sKeys.put("layout/toolbar_category_0", com.mitaza.software.color_my_life.R.layout.toolbar_category);
      sKeys.put("layout/toolbar_category_settings_0", com.mitaza.software.color_my_life.R.layout.toolbar_category_settings);
      sKeys.put("layout/toolbar_change_password_0", com.mitaza.software.color_my_life.R.layout.toolbar_change_password);
      sKeys.put("layout/toolbar_color_picker_0", com.mitaza.software.color_my_life.R.layout.toolbar_color_picker);
      sKeys.put("layout/toolbar_duplicate_found_fragment_0", com.mitaza.software.color_my_life.R.layout.toolbar_duplicate_found_fragment);
      sKeys.put("layout/toolbar_item_details_0", com.mitaza.software.color_my_life.R.layout.toolbar_item_details);
      sKeys.put("layout/toolbar_item_picker_0", com.mitaza.software.color_my_life.R.layout.toolbar_item_picker);
      sKeys.put("layout/toolbar_items_selector_0", com.mitaza.software.color_my_life.R.layout.toolbar_items_selector);
      sKeys.put("layout/toolbar_manage_set_0", com.mitaza.software.color_my_life.R.layout.toolbar_manage_set);
      sKeys.put("layout/toolbar_manage_subscriptions_0", com.mitaza.software.color_my_life.R.layout.toolbar_manage_subscriptions);
      sKeys.put("layout/toolbar_privacy_policy_0", com.mitaza.software.color_my_life.R.layout.toolbar_privacy_policy);
      sKeys.put("layout/toolbar_project_details_0", com.mitaza.software.color_my_life.R.layout.toolbar_project_details);
      sKeys.put("layout/toolbar_projects_0", com.mitaza.software.color_my_life.R.layout.toolbar_projects);
      sKeys.put("layout/toolbar_select_set_0", com.mitaza.software.color_my_life.R.layout.toolbar_select_set);
      sKeys.put("layout/toolbar_set_details_0", com.mitaza.software.color_my_life.R.layout.toolbar_set_details);
      sKeys.put("layout/toolbar_settings_0", com.mitaza.software.color_my_life.R.layout.toolbar_settings);
      sKeys.put("layout/toolbar_term_of_use_0", com.mitaza.software.color_my_life.R.layout.toolbar_term_of_use);
      sKeys.put("layout/toolbar_upgrade_to_pro_0", com.mitaza.software.color_my_life.R.layout.toolbar_upgrade_to_pro);
      sKeys.put("layout/toolbar_wishlist_0", com.mitaza.software.color_my_life.R.layout.toolbar_wishlist);
      sKeys.put("layout/view_botom_menu_0", com.mitaza.software.color_my_life.R.layout.view_botom_menu);
      // This is the last of the 144 keys. HashMap.put replaces the value of an existing key, so a
      // duplicated key in this block would silently drop the earlier layout.
      sKeys.put("layout/view_upper_menu_0", com.mitaza.software.color_my_life.R.layout.view_upper_menu);
    }
  }

  /**
   * Maps integer ids 0 to 37 to field names in a SparseArray sized for its 38 entries. Like
   * InnerLayoutIdLookup, it is built on first use, here by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 holds _all. Ids 1 to 37 hold the other names in alphabetical order, rising by one
      // with no gaps from addButtonState to upperMenu.
      sKeys.put(0, "_all");
      sKeys.put(1, "addButtonState");
      sKeys.put(2, "category");
      sKeys.put(3, "categoryTitle");
      sKeys.put(4, "checked");
      sKeys.put(5, "colorItem");
      sKeys.put(6, "colorUiModel");
      sKeys.put(7, "description");
      sKeys.put(8, "header");
      sKeys.put(9, "hint");
      sKeys.put(10, "icon");
      sKeys.put(11, "iconFree");
      sKeys.put(12, "iconPro");
      sKeys.put(13, "image");
      sKeys.put(14, "imageItem");
      sKeys.put(15, "input");
      sKeys.put(16, "isColorsIncluded");
      sKeys.put(17, "isCrossVisible");
      sKeys.put(18, "isEditable");
      sKeys.put(19, "isEnabled");
      sKeys.put(20, "isFree");
      sKeys.put(21, "isUnderlined");
      sKeys.put(22, "isVisible");
      sKeys.put(23, "isWished");
      sKeys.put(24, "item");
      sKeys.put(25, "itemName");
      sKeys.put(26, "likeLevel");
      sKeys.put(27, "model");
      sKeys.put(28, "name");
      sKeys.put(29, "notes");
      sKeys.put(30, "presenter");
      sKeys.put(31, "price");
      sKeys.put(32, "savedInput");
      sKeys.put(33, "selector");
      sKeys.put(34, "setUiModel");
      sKeys.put(35, "text");
      sKeys.put(36, "title");
      // 37 is the highest id, so convertBrIdToString returns null for 38 and above.
      sKeys.put(37, "upperMenu");
    }
  }
}
