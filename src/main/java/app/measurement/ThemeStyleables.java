/*
 * Gathers app-wide constants in one class: integer arrays of attribute resource ids, one array per
 * widget or style group, plus shared marker objects and two state objects, all built once when the
 * class loads. A single shared INSTANCE serves as both the SinkFactory and the h1_2
 * implementation. It has no instance fields, so its methods depend only on their arguments and on
 * static state reached through other classes. The h1_2 callbacks either do nothing or hand back a
 * new b1_2, and the flag call forwards to ba_2.u. The static helpers wrap arguments into lists,
 * pass a frame to a check, or unwrap the state held by a g9.x0. No method here needs to be called
 * before another.
 */
package app.measurement;

import com.google.android.gms.internal.ads.m80;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.measurement.ba_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the styleable attribute arrays and a set of shared marker constants, reads a flag value for
 * SinkFactory, and gives empty or fixed answers to the h1_2 callbacks. Only one instance is needed,
 * and it is exposed as INSTANCE.
 */
public class ThemeStyleables implements SinkFactory, com.google.android.gms.internal.ads.h1_2 {
    /**
     * Created during class initialization, before the arrays and markers below are assigned. Its
     * implicit constructor reads none of those static fields, so being built first causes no null
     * reads. Since the class keeps no instance fields, every caller shares this object without
     * sharing any per-object state.
     */
    public static final ThemeStyleables INSTANCE = new ThemeStyleables();
    /**
     * Each array lists attribute resource ids for one widget or style group, and code that reads
     * attributes through such an array addresses each value by its position. Reordering or
     * inserting an entry therefore shifts every later index. This array has 29 entries, indices 0
     * to 28: background is at 0 and titleTextStyle is at 28.
     */
    public static final int[] ActionBar = {secure.nexis.free.vpn.R.attr.background, secure.nexis.free.vpn.R.attr.backgroundSplit, secure.nexis.free.vpn.R.attr.backgroundStacked, secure.nexis.free.vpn.R.attr.contentInsetEnd, secure.nexis.free.vpn.R.attr.contentInsetEndWithActions, secure.nexis.free.vpn.R.attr.contentInsetLeft, secure.nexis.free.vpn.R.attr.contentInsetRight, secure.nexis.free.vpn.R.attr.contentInsetStart, secure.nexis.free.vpn.R.attr.contentInsetStartWithNavigation, secure.nexis.free.vpn.R.attr.customNavigationLayout, secure.nexis.free.vpn.R.attr.displayOptions, secure.nexis.free.vpn.R.attr.divider, secure.nexis.free.vpn.R.attr.elevation, secure.nexis.free.vpn.R.attr.height, secure.nexis.free.vpn.R.attr.hideOnContentScroll, secure.nexis.free.vpn.R.attr.homeAsUpIndicator, secure.nexis.free.vpn.R.attr.homeLayout, secure.nexis.free.vpn.R.attr.icon, secure.nexis.free.vpn.R.attr.indeterminateProgressStyle, secure.nexis.free.vpn.R.attr.itemPadding, secure.nexis.free.vpn.R.attr.logo, secure.nexis.free.vpn.R.attr.navigationMode, secure.nexis.free.vpn.R.attr.popupTheme, secure.nexis.free.vpn.R.attr.progressBarPadding, secure.nexis.free.vpn.R.attr.progressBarStyle, secure.nexis.free.vpn.R.attr.subtitle, secure.nexis.free.vpn.R.attr.subtitleTextStyle, secure.nexis.free.vpn.R.attr.title, secure.nexis.free.vpn.R.attr.titleTextStyle};
    /**
     * Holds a single platform attribute, so the only valid index into it is 0.
     */
    public static final int[] ActionMenuItemView = {android.R.attr.minWidth};
    public static final int[] ActionMode = {secure.nexis.free.vpn.R.attr.background, secure.nexis.free.vpn.R.attr.backgroundSplit, secure.nexis.free.vpn.R.attr.closeItemLayout, secure.nexis.free.vpn.R.attr.height, secure.nexis.free.vpn.R.attr.subtitleTextStyle, secure.nexis.free.vpn.R.attr.titleTextStyle};
    /**
     * Platform android.R.attr ids come before app R.attr ids here and in every mixed array in this
     * class. Android resolves styled attributes from an id array sorted in ascending order, and
     * platform ids sort below app ids, so any new entry must go at its sorted position. Here
     * layout is at index 0 and the seven app attributes follow at 1 to 7.
     */
    public static final int[] AlertDialog = {android.R.attr.layout, secure.nexis.free.vpn.R.attr.buttonIconDimen, secure.nexis.free.vpn.R.attr.buttonPanelSideLayout, secure.nexis.free.vpn.R.attr.listItemLayout, secure.nexis.free.vpn.R.attr.listLayout, secure.nexis.free.vpn.R.attr.multiChoiceItemLayout, secure.nexis.free.vpn.R.attr.showTitle, secure.nexis.free.vpn.R.attr.singleChoiceItemLayout};
    public static final int[] AppCompatImageView = {android.R.attr.src, secure.nexis.free.vpn.R.attr.srcCompat, secure.nexis.free.vpn.R.attr.tint, secure.nexis.free.vpn.R.attr.tintMode};
    public static final int[] AppCompatSeekBar = {android.R.attr.thumb, secure.nexis.free.vpn.R.attr.tickMark, secure.nexis.free.vpn.R.attr.tickMarkTint, secure.nexis.free.vpn.R.attr.tickMarkTintMode};
    /**
     * All seven entries are platform attributes: textAppearance is at index 0 and the six drawable
     * edge attributes follow at 1 to 6.
     */
    public static final int[] AppCompatTextHelper = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] AppCompatTextView = {android.R.attr.textAppearance, secure.nexis.free.vpn.R.attr.autoSizeMaxTextSize, secure.nexis.free.vpn.R.attr.autoSizeMinTextSize, secure.nexis.free.vpn.R.attr.autoSizePresetSizes, secure.nexis.free.vpn.R.attr.autoSizeStepGranularity, secure.nexis.free.vpn.R.attr.autoSizeTextType, secure.nexis.free.vpn.R.attr.drawableBottomCompat, secure.nexis.free.vpn.R.attr.drawableEndCompat, secure.nexis.free.vpn.R.attr.drawableLeftCompat, secure.nexis.free.vpn.R.attr.drawableRightCompat, secure.nexis.free.vpn.R.attr.drawableStartCompat, secure.nexis.free.vpn.R.attr.drawableTint, secure.nexis.free.vpn.R.attr.drawableTintMode, secure.nexis.free.vpn.R.attr.drawableTopCompat, secure.nexis.free.vpn.R.attr.emojiCompatEnabled, secure.nexis.free.vpn.R.attr.firstBaselineToTopHeight, secure.nexis.free.vpn.R.attr.fontFamily, secure.nexis.free.vpn.R.attr.fontVariationSettings, secure.nexis.free.vpn.R.attr.lastBaselineToBottomHeight, secure.nexis.free.vpn.R.attr.lineHeight, secure.nexis.free.vpn.R.attr.textAllCaps, secure.nexis.free.vpn.R.attr.textLocale};
    /**
     * The two platform attributes, windowIsFloating and windowAnimationStyle, take indices 0 and
     * 1. The first app attribute, actionBarDivider, therefore sits at index 2, and any index
     * computed for a theme attribute must count those two leading slots.
     */
    public static final int[] AppCompatTheme = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, secure.nexis.free.vpn.R.attr.actionBarDivider, secure.nexis.free.vpn.R.attr.actionBarItemBackground, secure.nexis.free.vpn.R.attr.actionBarPopupTheme, secure.nexis.free.vpn.R.attr.actionBarSize, secure.nexis.free.vpn.R.attr.actionBarSplitStyle, secure.nexis.free.vpn.R.attr.actionBarStyle, secure.nexis.free.vpn.R.attr.actionBarTabBarStyle, secure.nexis.free.vpn.R.attr.actionBarTabStyle, secure.nexis.free.vpn.R.attr.actionBarTabTextStyle, secure.nexis.free.vpn.R.attr.actionBarTheme, secure.nexis.free.vpn.R.attr.actionBarWidgetTheme, secure.nexis.free.vpn.R.attr.actionButtonStyle, secure.nexis.free.vpn.R.attr.actionDropDownStyle, secure.nexis.free.vpn.R.attr.actionMenuTextAppearance, secure.nexis.free.vpn.R.attr.actionMenuTextColor, secure.nexis.free.vpn.R.attr.actionModeBackground, secure.nexis.free.vpn.R.attr.actionModeCloseButtonStyle, secure.nexis.free.vpn.R.attr.actionModeCloseContentDescription, secure.nexis.free.vpn.R.attr.actionModeCloseDrawable, secure.nexis.free.vpn.R.attr.actionModeCopyDrawable, secure.nexis.free.vpn.R.attr.actionModeCutDrawable, secure.nexis.free.vpn.R.attr.actionModeFindDrawable, secure.nexis.free.vpn.R.attr.actionModePasteDrawable, secure.nexis.free.vpn.R.attr.actionModePopupWindowStyle, secure.nexis.free.vpn.R.attr.actionModeSelectAllDrawable, secure.nexis.free.vpn.R.attr.actionModeShareDrawable, secure.nexis.free.vpn.R.attr.actionModeSplitBackground, secure.nexis.free.vpn.R.attr.actionModeStyle, secure.nexis.free.vpn.R.attr.actionModeTheme, secure.nexis.free.vpn.R.attr.actionModeWebSearchDrawable, secure.nexis.free.vpn.R.attr.actionOverflowButtonStyle, secure.nexis.free.vpn.R.attr.actionOverflowMenuStyle, secure.nexis.free.vpn.R.attr.activityChooserViewStyle, secure.nexis.free.vpn.R.attr.alertDialogButtonGroupStyle, secure.nexis.free.vpn.R.attr.alertDialogCenterButtons, secure.nexis.free.vpn.R.attr.alertDialogStyle, secure.nexis.free.vpn.R.attr.alertDialogTheme, secure.nexis.free.vpn.R.attr.autoCompleteTextViewStyle, secure.nexis.free.vpn.R.attr.borderlessButtonStyle, secure.nexis.free.vpn.R.attr.buttonBarButtonStyle, secure.nexis.free.vpn.R.attr.buttonBarNegativeButtonStyle, secure.nexis.free.vpn.R.attr.buttonBarNeutralButtonStyle, secure.nexis.free.vpn.R.attr.buttonBarPositiveButtonStyle, secure.nexis.free.vpn.R.attr.buttonBarStyle, secure.nexis.free.vpn.R.attr.buttonStyle, secure.nexis.free.vpn.R.attr.buttonStyleSmall, secure.nexis.free.vpn.R.attr.checkboxStyle, secure.nexis.free.vpn.R.attr.checkedTextViewStyle, secure.nexis.free.vpn.R.attr.colorAccent, secure.nexis.free.vpn.R.attr.colorBackgroundFloating, secure.nexis.free.vpn.R.attr.colorButtonNormal, secure.nexis.free.vpn.R.attr.colorControlActivated, secure.nexis.free.vpn.R.attr.colorControlHighlight, secure.nexis.free.vpn.R.attr.colorControlNormal, secure.nexis.free.vpn.R.attr.colorError, secure.nexis.free.vpn.R.attr.colorPrimary, secure.nexis.free.vpn.R.attr.colorPrimaryDark, secure.nexis.free.vpn.R.attr.colorSwitchThumbNormal, secure.nexis.free.vpn.R.attr.controlBackground, secure.nexis.free.vpn.R.attr.dialogCornerRadius, secure.nexis.free.vpn.R.attr.dialogPreferredPadding, secure.nexis.free.vpn.R.attr.dialogTheme, secure.nexis.free.vpn.R.attr.dividerHorizontal, secure.nexis.free.vpn.R.attr.dividerVertical, secure.nexis.free.vpn.R.attr.dropDownListViewStyle, secure.nexis.free.vpn.R.attr.dropdownListPreferredItemHeight, secure.nexis.free.vpn.R.attr.editTextBackground, secure.nexis.free.vpn.R.attr.editTextColor, secure.nexis.free.vpn.R.attr.editTextStyle, secure.nexis.free.vpn.R.attr.homeAsUpIndicator, secure.nexis.free.vpn.R.attr.imageButtonStyle, secure.nexis.free.vpn.R.attr.listChoiceBackgroundIndicator, secure.nexis.free.vpn.R.attr.listChoiceIndicatorMultipleAnimated, secure.nexis.free.vpn.R.attr.listChoiceIndicatorSingleAnimated, secure.nexis.free.vpn.R.attr.listDividerAlertDialog, secure.nexis.free.vpn.R.attr.listMenuViewStyle, secure.nexis.free.vpn.R.attr.listPopupWindowStyle, secure.nexis.free.vpn.R.attr.listPreferredItemHeight, secure.nexis.free.vpn.R.attr.listPreferredItemHeightLarge, secure.nexis.free.vpn.R.attr.listPreferredItemHeightSmall, secure.nexis.free.vpn.R.attr.listPreferredItemPaddingEnd, secure.nexis.free.vpn.R.attr.listPreferredItemPaddingLeft, secure.nexis.free.vpn.R.attr.listPreferredItemPaddingRight, secure.nexis.free.vpn.R.attr.listPreferredItemPaddingStart, secure.nexis.free.vpn.R.attr.panelBackground, secure.nexis.free.vpn.R.attr.panelMenuListTheme, secure.nexis.free.vpn.R.attr.panelMenuListWidth, secure.nexis.free.vpn.R.attr.popupMenuStyle, secure.nexis.free.vpn.R.attr.popupWindowStyle, secure.nexis.free.vpn.R.attr.radioButtonStyle, secure.nexis.free.vpn.R.attr.ratingBarStyle, secure.nexis.free.vpn.R.attr.ratingBarStyleIndicator, secure.nexis.free.vpn.R.attr.ratingBarStyleSmall, secure.nexis.free.vpn.R.attr.searchViewStyle, secure.nexis.free.vpn.R.attr.seekBarStyle, secure.nexis.free.vpn.R.attr.selectableItemBackground, secure.nexis.free.vpn.R.attr.selectableItemBackgroundBorderless, secure.nexis.free.vpn.R.attr.spinnerDropDownItemStyle, secure.nexis.free.vpn.R.attr.spinnerStyle, secure.nexis.free.vpn.R.attr.switchStyle, secure.nexis.free.vpn.R.attr.textAppearanceLargePopupMenu, secure.nexis.free.vpn.R.attr.textAppearanceListItem, secure.nexis.free.vpn.R.attr.textAppearanceListItemSecondary, secure.nexis.free.vpn.R.attr.textAppearanceListItemSmall, secure.nexis.free.vpn.R.attr.textAppearancePopupMenuHeader, secure.nexis.free.vpn.R.attr.textAppearanceSearchResultSubtitle, secure.nexis.free.vpn.R.attr.textAppearanceSearchResultTitle, secure.nexis.free.vpn.R.attr.textAppearanceSmallPopupMenu, secure.nexis.free.vpn.R.attr.textColorAlertDialogListItem, secure.nexis.free.vpn.R.attr.textColorSearchUrl, secure.nexis.free.vpn.R.attr.toolbarNavigationButtonStyle, secure.nexis.free.vpn.R.attr.toolbarStyle, secure.nexis.free.vpn.R.attr.tooltipForegroundColor, secure.nexis.free.vpn.R.attr.tooltipFrameBackground, secure.nexis.free.vpn.R.attr.viewInflaterClass, secure.nexis.free.vpn.R.attr.windowActionBar, secure.nexis.free.vpn.R.attr.windowActionBarOverlay, secure.nexis.free.vpn.R.attr.windowActionModeOverlay, secure.nexis.free.vpn.R.attr.windowFixedHeightMajor, secure.nexis.free.vpn.R.attr.windowFixedHeightMinor, secure.nexis.free.vpn.R.attr.windowFixedWidthMajor, secure.nexis.free.vpn.R.attr.windowFixedWidthMinor, secure.nexis.free.vpn.R.attr.windowMinWidthMajor, secure.nexis.free.vpn.R.attr.windowMinWidthMinor, secure.nexis.free.vpn.R.attr.windowNoTitle};
    public static final int[] ButtonBarLayout = {secure.nexis.free.vpn.R.attr.allowStacking};
    public static final int[] CheckedTextView = {android.R.attr.checkMark, secure.nexis.free.vpn.R.attr.checkMarkCompat, secure.nexis.free.vpn.R.attr.checkMarkTint, secure.nexis.free.vpn.R.attr.checkMarkTintMode};
    public static final int[] CompoundButton = {android.R.attr.button, secure.nexis.free.vpn.R.attr.buttonCompat, secure.nexis.free.vpn.R.attr.buttonTint, secure.nexis.free.vpn.R.attr.buttonTintMode};
    public static final int[] DialogPadding = {secure.nexis.free.vpn.R.attr.paddingBottomNoButtons, secure.nexis.free.vpn.R.attr.paddingTopNoTitle};
    /**
     * Both the platform and app versions of font, fontWeight, fontStyle, ttcIndex and
     * fontVariationSettings appear, giving ten separate slots. For example, platform font is index
     * 0 and app font is index 5, so a reader can look up either one and fall back to the other.
     */
    public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, secure.nexis.free.vpn.R.attr.font, secure.nexis.free.vpn.R.attr.fontStyle, secure.nexis.free.vpn.R.attr.fontVariationSettings, secure.nexis.free.vpn.R.attr.fontWeight, secure.nexis.free.vpn.R.attr.ttcIndex};
    public static final int[] FontFamily = {secure.nexis.free.vpn.R.attr.fontProviderAuthority, secure.nexis.free.vpn.R.attr.fontProviderCerts, secure.nexis.free.vpn.R.attr.fontProviderFetchStrategy, secure.nexis.free.vpn.R.attr.fontProviderFetchTimeout, secure.nexis.free.vpn.R.attr.fontProviderPackage, secure.nexis.free.vpn.R.attr.fontProviderQuery, secure.nexis.free.vpn.R.attr.fontProviderSystemFontFamily};
    /**
     * Platform color, alpha and lStar take indices 0 to 2, and the app alpha and lStar take 3 and
     * 4. The same attribute name therefore maps to two different indices depending on which
     * definition is read.
     */
    public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, secure.nexis.free.vpn.R.attr.alpha, secure.nexis.free.vpn.R.attr.lStar};
    /**
     * All twelve entries are platform attributes, from startColor at index 0 to endY at index 11.
     */
    public static final int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};
    public static final int[] LinearLayoutCompat = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, secure.nexis.free.vpn.R.attr.divider, secure.nexis.free.vpn.R.attr.dividerPadding, secure.nexis.free.vpn.R.attr.measureWithLargestChild, secure.nexis.free.vpn.R.attr.showDividers};
    /**
     * Only layout_gravity is listed, so index 0 is its only slot.
     */
    public static final int[] LinearLayoutCompat_Layout = {android.R.attr.layout_gravity};
    public static final int[] ListPopupWindow = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] MenuGroup = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] MenuItem = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, secure.nexis.free.vpn.R.attr.actionLayout, secure.nexis.free.vpn.R.attr.actionProviderClass, secure.nexis.free.vpn.R.attr.actionViewClass, secure.nexis.free.vpn.R.attr.alphabeticModifiers, secure.nexis.free.vpn.R.attr.contentDescription, secure.nexis.free.vpn.R.attr.iconTint, secure.nexis.free.vpn.R.attr.iconTintMode, secure.nexis.free.vpn.R.attr.numericModifiers, secure.nexis.free.vpn.R.attr.showAsAction, secure.nexis.free.vpn.R.attr.tooltipText};
    public static final int[] MenuView = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, secure.nexis.free.vpn.R.attr.preserveIconSpacing, secure.nexis.free.vpn.R.attr.subMenuArrow};
    public static final int[] PopupWindow = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, secure.nexis.free.vpn.R.attr.overlapAnchor};
    public static final int[] SearchView = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, secure.nexis.free.vpn.R.attr.closeIcon, secure.nexis.free.vpn.R.attr.commitIcon, secure.nexis.free.vpn.R.attr.defaultQueryHint, secure.nexis.free.vpn.R.attr.goIcon, secure.nexis.free.vpn.R.attr.iconifiedByDefault, secure.nexis.free.vpn.R.attr.layout, secure.nexis.free.vpn.R.attr.queryBackground, secure.nexis.free.vpn.R.attr.queryHint, secure.nexis.free.vpn.R.attr.searchHintIcon, secure.nexis.free.vpn.R.attr.searchIcon, secure.nexis.free.vpn.R.attr.submitBackground, secure.nexis.free.vpn.R.attr.suggestionRowLayout, secure.nexis.free.vpn.R.attr.voiceIcon};
    public static final int[] Spinner = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, secure.nexis.free.vpn.R.attr.popupTheme};
    public static final int[] SwitchCompat = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, secure.nexis.free.vpn.R.attr.showText, secure.nexis.free.vpn.R.attr.splitTrack, secure.nexis.free.vpn.R.attr.switchMinWidth, secure.nexis.free.vpn.R.attr.switchPadding, secure.nexis.free.vpn.R.attr.switchTextAppearance, secure.nexis.free.vpn.R.attr.thumbTextPadding, secure.nexis.free.vpn.R.attr.thumbTint, secure.nexis.free.vpn.R.attr.thumbTintMode, secure.nexis.free.vpn.R.attr.track, secure.nexis.free.vpn.R.attr.trackTint, secure.nexis.free.vpn.R.attr.trackTintMode};
    public static final int[] TextAppearance = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, secure.nexis.free.vpn.R.attr.fontFamily, secure.nexis.free.vpn.R.attr.fontVariationSettings, secure.nexis.free.vpn.R.attr.textAllCaps, secure.nexis.free.vpn.R.attr.textLocale};
    public static final int[] Toolbar = {android.R.attr.gravity, android.R.attr.minHeight, secure.nexis.free.vpn.R.attr.buttonGravity, secure.nexis.free.vpn.R.attr.collapseContentDescription, secure.nexis.free.vpn.R.attr.collapseIcon, secure.nexis.free.vpn.R.attr.contentInsetEnd, secure.nexis.free.vpn.R.attr.contentInsetEndWithActions, secure.nexis.free.vpn.R.attr.contentInsetLeft, secure.nexis.free.vpn.R.attr.contentInsetRight, secure.nexis.free.vpn.R.attr.contentInsetStart, secure.nexis.free.vpn.R.attr.contentInsetStartWithNavigation, secure.nexis.free.vpn.R.attr.logo, secure.nexis.free.vpn.R.attr.logoDescription, secure.nexis.free.vpn.R.attr.maxButtonHeight, secure.nexis.free.vpn.R.attr.menu, secure.nexis.free.vpn.R.attr.navigationContentDescription, secure.nexis.free.vpn.R.attr.navigationIcon, secure.nexis.free.vpn.R.attr.popupTheme, secure.nexis.free.vpn.R.attr.subtitle, secure.nexis.free.vpn.R.attr.subtitleTextAppearance, secure.nexis.free.vpn.R.attr.subtitleTextColor, secure.nexis.free.vpn.R.attr.title, secure.nexis.free.vpn.R.attr.titleMargin, secure.nexis.free.vpn.R.attr.titleMarginBottom, secure.nexis.free.vpn.R.attr.titleMarginEnd, secure.nexis.free.vpn.R.attr.titleMarginStart, secure.nexis.free.vpn.R.attr.titleMarginTop, secure.nexis.free.vpn.R.attr.titleMargins, secure.nexis.free.vpn.R.attr.titleTextAppearance, secure.nexis.free.vpn.R.attr.titleTextColor};
    /**
     * The theme attribute appears twice: the platform theme at index 0 and the app theme at index
     * 4.
     */
    public static final int[] View = {android.R.attr.theme, android.R.attr.focusable, secure.nexis.free.vpn.R.attr.paddingEnd, secure.nexis.free.vpn.R.attr.paddingStart, secure.nexis.free.vpn.R.attr.theme};
    public static final int[] ViewBackgroundHelper = {android.R.attr.background, secure.nexis.free.vpn.R.attr.backgroundTint, secure.nexis.free.vpn.R.attr.backgroundTintMode};
    /**
     * Three platform attributes at indices 0 to 2, with inflatedId last.
     */
    public static final int[] ViewStubCompat = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * Built once at class load and shared by every reader of this field. Because the field is
     * final, the reference never changes after initialization.
     */
    public static final ur0 ADS_SINGLETON = new ur0();
    // Marker values for job completion states
    public static final m80 COMPLETING_ALREADY = new m80("COMPLETING_ALREADY", 2);
    /**
     * Each marker is created once and kept in a final static, so every read of a field yields the
     * same object. All the markers pass the same second argument, 2, and differ in the constructor
     * call only by their name string.
     */
    public static final m80 COMPLETING_WAITING_CHILDREN = new m80("COMPLETING_WAITING_CHILDREN", 2);
    public static final m80 COMPLETING_RETRY = new m80("COMPLETING_RETRY", 2);
    public static final m80 TOO_LATE_TO_CANCEL = new m80("TOO_LATE_TO_CANCEL", 2);
    public static final m80 SEALED = new m80("SEALED", 2);
    /**
     * The two state objects differ only in the boolean given to g9.p0_2: false here and true for
     * ACTIVE_STATE. Each is built once and shared by all readers.
     */
    public static final g9.p0_2 INACTIVE_STATE = new g9.p0_2(false);
    public static final g9.p0_2 ACTIVE_STATE = new g9.p0_2(true);
    /**
     * Built the same way as the markers above, with the name NULL. Since it is a real object, a
     * variable holding it is non-null and is distinct from a Java null reference.
     */
    public static final m80 NULL = new m80("NULL", 2);

    /**
     * Turns a varargs array into a List without copying when it has elements. A call such as
     * varargsToList("a", "b") returns a two-element list backed by that array: set(0, "c") writes
     * through to the array, while add or remove throw UnsupportedOperationException because
     * Arrays.asList is fixed-size. If a null array is passed directly, the length check throws
     * NullPointerException.
     */
    public static final List varargsToList(Object... arr) {
        // Only a non-empty array gets wrapped. With zero arguments, control skips to the shared
        // o8.j_2.t value, so no new list object is created per call.
        if (arr.length > 0) {
            List asList = Arrays.asList(arr);
            // Passes the new list and the label "asList(this)" to y8.h_2.d before returning it
            // unchanged.
            y8.h_2.d(asList, "asList(this)");
            return asList;
        }
        // The same o8.j_2.t value is returned for every empty call, so callers receive one shared
        // object rather than a fresh list each time.
        return o8.j_2.t;
    }

    /**
     * Answers the SinkFactory call by calling a() on the static ba_2.u and then j() on its result,
     * evaluated again on each call. This instance holds no cached value of its own.
     */
    @Override
    public Object fetchFlags() {
        List flags = FlagDefinitions.all;
        return ba_2.u.a().j();
    }

    /**
     * Wraps one element in Collections.singletonList, which has size 1 and rejects any change. A
     * null element is accepted, so toSingletonList(null) returns a one-element list whose only
     * entry is null.
     */
    public static final List toSingletonList(Object element) {
        List singletonList = Collections.singletonList(element);
        // Passes the list and the label "singletonList(element)" to y8.h_2.d, then returns the
        // list unchanged.
        y8.h_2.d(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Has no effect in this class beyond passing the frame and its parameter name "frame" to
     * y8.h_2.e. It returns nothing and changes no state.
     */
    public static final void checkFrame(p8.d_2 frame) {
        y8.h_2.e(frame, "frame");
    }

    // Returns the state held by a g9.x0 box, or the object itself when there is none
    public static final Object unwrapCause(Object state) {
        // A null state fails the instanceof test, so it falls through and null is returned. Any
        // object that is not a g9.x0, such as a String, is also returned as it is.
        g9.x0 wrapper = state instanceof g9.x0 ? (g9.x0) state : null;
        if (wrapper != null) {
            g9.w0_2 holder = wrapper.a;
            // When the wrapper's field a is null, the wrapper itself is returned rather than null,
            // so the caller always gets a non-null value when it passed in a g9.x0.
            return holder != null ? holder : state;
        }
        return state;
    }

    /**
     * Receives each v1_2 element but ignores it, so handing elements to this instance records
     * nothing.
     */
    @Override
    public void t(com.google.android.gms.internal.ads.v1_2 element) {
    }

    /**
     * Does nothing, so calling it before or after the other callbacks has no effect.
     */
    @Override
    public void r() {
    }

    /**
     * Ignores both trackId and trackType and returns a newly built b1_2 on every call, so two
     * calls with the same arguments get two distinct objects.
     */
    @Override
    public com.google.android.gms.internal.ads.b2_2 s(int trackId, int trackType) {
        return new com.google.android.gms.internal.ads.b1_2();
    }
}
