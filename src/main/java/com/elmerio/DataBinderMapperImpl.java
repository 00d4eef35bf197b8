/*
 * Maps Android layout resource ids to the data binding classes that wrap views inflated from those
 * layouts. A static table turns each of 180 layout ids into a dense index from 1 to 180.
 * getDataBinder splits that index into groups of fifty: the first two groups are switched on
 * inline, the third goes to createSectionBinding and the fourth to createViewBinding. Before
 * building a binding, each case compares the root view's tag with the exact tag string expected
 * for that layout, so a view from a different layout or folder variant is rejected with an
 * exception instead of being bound. Unknown layout ids yield null, and getLayoutId and
 * convertBrIdToString answer the reverse lookups the data binding library asks of a mapper.
 */
package com.elmerio;

import binding.CellSideCategoryBindingImpl;
import binding.FragmentBlogsBindingImpl;
import binding.FragmentLoginBindingImpl;
import binding.RatingDetailsBindingImpl;
import binding.SectionCustomCategoriesFixedBannerBindingImpl;
import binding.SectionMapBindingImpl;
import binding.SectionRadioGroupWithTitleBindingImpl;
import binding.SheetFragmentGiftingSystemBindingImpl;
import binding.ViewStepperBindingImpl;
import app.binding.CellInstallmentBindingImpl;
import binding.ActivityImagesZoomBindingImpl;
import binding.SheetFragmentSelectGiftMessagesBindingImpl;
import binding.ViewGiftInformationBindingImpl;
import binding.CellProductFullyDetailedAsListBindingImpl;
import binding.CellSliderImageBindingImpl;
import binding.FragmentBlogsByTagBindingImpl;
import binding.FragmentLoginSocialBindingImpl;
import binding.FragmentRegisterNewUserBindingImpl;
import binding.SectionCustomCategoriesTextAndPictureBindingImpl;
import binding.SectionMaybeYouLikeProductsBindingImpl;
import binding.SectionSpecialCounterBindingImpl;
import binding.SheetFragmentInstallmentsBindingImpl;
import binding.ViewAppPreviewBindingImpl;
import binding.ViewTestimonialsBindingImpl;
import binding.CellItemImageBindingImpl;
import binding.ActivityMainBindingImpl;
import binding.SheetFragmentSelectLanguageBindingImpl;
import binding.CellProductFullyDetailedBindingImpl;
import binding.CellSocialMediaBindingImpl;
import binding.FragmentBrandDetailsBindingImpl;
import binding.FragmentLoyaltyProgramBindingImpl;
import binding.FragmentRegistrationWebViewBindingImpl;
import binding.SectionCustomGategoriesGridBindingImpl;
import binding.SectionOfferTextOnlyBindingImpl;
import binding.SectionTagOffersBindingImpl;
import binding.SheetFragmentLoyaltyProgramBindingImpl;
import binding.ViewBlogsBindingImpl;
import binding.ViewNotifyMeButtonBindingImpl;
import binding.ViewWeightAndSizeTableBindingImpl;
import binding.CellLanguageBindingImpl;
import binding.CellProductFullyDetailedNormalBindingImpl;
import binding.CellActionOrderOptionsBindingImpl;
import binding.SheetFragmentSelectOptionBindingImpl;
import binding.CellProductFullyDetailedSmallBindingImpl;
import binding.CellSquarePhotosBindingImpl;
import binding.FragmentBrandsBindingImpl;
import binding.FragmentMapBindingImpl;
import binding.FragmentSelectPrizeBindingImpl;
import binding.SectionDateAndTimeBindingImpl;
import binding.SectionOffersBindingImpl;
import binding.SectionUploadFileBindingImpl;
import binding.ViewBrandInfoBindingImpl;
import binding.ViewOptionsBindingImpl;
import binding.CellLoginItemBindingImpl;
import app.binding.SheetFragmentNotifyMeBindingImpl;
import binding.CellAttachmentBindingImpl;
import binding.SheetFragmentSettingsCurrencyBindingImpl;
import binding.CellProductGroupBindingImpl;
import binding.CellSquarePhotosCircleBindingImpl;
import binding.CellStoreRatingBindingImpl;
import binding.FragmentCartBindingImpl;
import app.binding.FragmentNotificationsBindingImpl;
import binding.FragmentSettingsBindingImpl;
import binding.SectionDelivaryProgressBindingImpl;
import binding.SectionProductCommentsBindingImpl;
import binding.SheetFragmentAddCuoponBindingImpl;
import binding.ViewCartTotalBindingImpl;
import binding.ViewPagerIndicatorBindingImpl;
import binding.CellLoyaltyPointBindingImpl;
import app.binding.OrderOptionsSheetBindingImpl;
import binding.CellBlogBindingImpl;
import binding.SheetFragmentSettingsLanguageBindingImpl;
import binding.CellProductOrderBindingImpl;
import binding.FragmentCategoriesBindingImpl;
import app.binding.OrderDetailsBinding;
import app.binding.OfferCounterBinding;
import app.binding.ProductDescriptionBinding;
import app.binding.ProductReviewsBinding;
import app.binding.CartTotalBinding;
import binding.CellLoyaltyPointInfoBindingImpl;
import binding.FragmentSplashBindingImpl;
import binding.SheetFragmentPaymentBindingImpl;
import binding.CellCartBindingImpl;
import binding.SheetFragmentSettingsOptionsBindingImpl;
import binding.ViewProductsSliderBindingImpl;
import binding.CellProductRatingBindingImpl;
import binding.CellTagBindingImpl;
import app.binding.FragmentCustomDesignCategoriesBindingImpl;
import app.binding.FragmentOrdersBindingImpl;
import app.binding.ItemLanguageBindingImpl;
import binding.SectionProductDescriptionNewDesignBindingImpl;
import app.binding.CancelOrderSheetBindingImpl;
import binding.ViewCategoriesAndSearchBindingImpl;
import binding.CellLoyaltyPrizeBindingImpl;
import app.binding.FragmentUpdateUserInfoBindingImpl;
import binding.SheetFragmentPaymentDisableBindingImpl;
import binding.CellCategoryBindingImpl;
import binding.SheetFragmentSizeGuideBindingImpl;
import binding.ViewQuantityItemBindingImpl;
import binding.CellRateUsBindingImpl;
import binding.CellTestimonialNoQuotationsBindingImpl;
import binding.FragmentDefaultCategoriesBindingImpl;
import binding.FragmentPageInfoBindingImpl;
import binding.SectionInfoProductOptionBindingImpl;
import binding.SectionProductGroupBindingImpl;
import app.binding.SheetFragmentColorSelectionBindingImpl;
import binding.ViewCategoriesHomePageBindingImpl;
import binding.CellNotificationBindingImpl;
import binding.FragmentVerificationBindingImpl;
import binding.SheetFragmentProductDetailsDigitalCardsBindingImpl;
import binding.CellColorBindingImpl;
import binding.SheetFragmentSortingBindingImpl;
import binding.ViewReceiverInformationBindingImpl;
import binding.CellSearchProductBindingImpl;
import binding.CellUploadImageBindingImpl;
import binding.FragmentHomePageBindingImpl;
import binding.ProductDetailsBindingImpl;
import binding.SectionItemInputFieldBindingImpl;
import binding.SectionProductInfoBindingImpl;
import app.binding.SheetFragmentDeleteAccountBindingImpl;
import binding.ViewCustomBackgroundBottomTabsBindingImpl;
import binding.CellOneOptionImageBindingImpl;
import app.binding.FragmentWishListBindingImpl;
import binding.SheetFragmentProductGroupBindingImpl;
import app.binding.CellCommentBindingImpl;
import binding.SheetFragmentSpecialOfferBindingImpl;
import binding.ViewRecyclerWithIndicatorBindingImpl;
import binding.CellSendCommentBindingImpl;
import binding.FragmentHostLoginBindingImpl;
import binding.FragmentProductsCategoryBindingImpl;
import binding.SectionChangeLoyaltyPointBindingImpl;
import binding.SectionLogoutBindingImpl;
import binding.SectionProductInfoDigitalCardsBindingImpl;
import app.binding.DeleteCartProductSheetBindingImpl;
import binding.ViewCustomSearchBindingImpl;
import binding.CellOptionSelectedBindingImpl;
import binding.SheetFragmentProductOptionsBindingImpl;
import binding.CellCurrencyBindingImpl;
import app.binding.SpecialPriceSheetBindingImpl;
import binding.ViewRecyclerWithSectionBindingImpl;
import binding.CellSettingsCurrencyBindingImpl;
import binding.FragmentAllCommentsBindingImpl;
import binding.FragmentHostRestaurantBindingImpl;
import app.binding.ProfileFragmentBindingImpl;
import binding.SectionColorPickerBindingImpl;
import binding.SectionLoyaltyPointsAndPrizesBindingImpl;
import binding.SectionProductInfoNewDesignBindingImpl;
import binding.SheetFragmentExchangePointsBindingImpl;
import binding.ViewCustomToastBindingImpl;
import binding.CellOrderBindingImpl;
import binding.SheetFragmentQuickOrderBindingImpl;
import binding.CellFamousBrandBindingImpl;
import app.binding.SpecialPriceSuccessSheetBindingImpl;
import binding.CellSettingsLanguageBindingImpl;
import binding.FragmentAppPreviewQrCodeBindingImpl;
import binding.FragmentHostStoreBindingImpl;
import binding.FragmentQrCodeBindingImpl;
import binding.SectionCouponBindingImpl;
import binding.SectionLoyaltyTitleBindingImpl;
import binding.SectionProductOffersBindingImpl;
import binding.SheetFragmentExchangePointsInfoBindingImpl;
import binding.ViewDebugBindingImpl;
import binding.ViewSortingBindingImpl;
import binding.CellOrderOptionSelectedBindingImpl;
import binding.SheetFragmentReportCommentBindingImpl;
import binding.CellGiftImageBindingImpl;
import app.binding.UploadImageSheetBindingImpl;
import binding.CellSettingsOptionsBindingImpl;
import binding.FragmentBlogArticleBindingImpl;
import binding.FragmentIntroBindingImpl;
import app.binding.RatingBindingImpl;
import binding.SectionCustomCategoriesFamousBrandsBindingImpl;
import binding.SectionMainHeaderBindingImpl;
import binding.SectionQuickOrderBindingImpl;
import binding.ForceUpdateMobileNumberBindingImpl;
import binding.ViewSquarePhotosBindingImpl;
import binding.CellOrderRatingBindingImpl;
import app.binding.SheetFragmentSelectGenderBindingImpl;
import binding.CellGridBindingImpl;
import app.binding.WriteNoteSheetBindingImpl;
import binding.ViewEmptyStateBindingImpl;
import binding.Fragment3dImageBindingImpl;
import app.binding2.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.cardial.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. It keeps no instance fields, so every instance
 * answers from the one static table below, and each answer depends only on the arguments passed
 * in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by a dense index from 1 to 180 that selects the switch case.
   * SparseIntArray.get returns 0 for an absent key, which is why 0 is never used as an index and
   * getDataBinder treats any index of 0 or less as an unknown layout. The field is shared by all
   * instances and is filled once, when the class is initialized.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 180 equals the number of put calls that follow, so the array need
    // not grow while the table is filled. Adding a layout means adding a put with the next index,
    // 181, and a matching case. Since (181 - 1) / 50 = 3, that index would land in
    // createViewBinding, whose switch would then need the case or the lookup returns null.
    layoutIdToIndex = new SparseIntArray(180);
    // Indices follow the alphabetical order of the layout names, starting at 1. The index stored
    // for a layout must equal the case label that builds its binding. Putting the same key twice
    // keeps only the later index, and two keys sharing one index would both reach the same case
    // and fail its tag check for one of them.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.activity_images_zoom, 1);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.activity_main, 2);
    // The cell_ layouts occupy indices 3 to 46, all inside the first group of fifty, so every one
    // of them is built by the first inline switch.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_action_order_options, 3);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_attachment, 4);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_blog, 5);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_cart, 6);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_category, 7);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_color, 8);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_comment, 9);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_currency, 10);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_famous_brand, 11);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_gift_image, 12);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_grid, 13);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_installment, 14);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_item_image, 15);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_language, 16);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_login_item, 17);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_loyalty_point, 18);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_loyalty_point_info, 19);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_loyalty_prize, 20);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_notification, 21);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_one_option_image, 22);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_option_selected, 23);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_order, 24);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_order_option_selected, 25);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_order_rating, 26);
    // cell_product_fully_detailed has a single index, even though case 27 can build one of three
    // binding classes. The choice among them is made later from the view's tag, not from this
    // table.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_product_fully_detailed, 27);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_product_fully_detailed_as_list, 28);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_product_group, 29);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_product_order, 30);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_product_rating, 31);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_rate_us, 32);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_search_product, 33);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_send_comment, 34);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_settings_currency, 35);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_settings_language, 36);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_settings_options, 37);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_side_category, 38);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_slider_image, 39);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_social_media, 40);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_square_photos, 41);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_square_photos_circle, 42);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_store_rating, 43);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_tag, 44);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_testimonial_no_quotations, 45);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.cell_upload_image, 46);
    // Index 47 is the first fragment_ layout; fragment layouts run from 47 to 85. That range
    // crosses the first group boundary, so 47 to 50 are handled by the first switch and 51 to 85
    // by the second.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_3d_image, 47);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_all_comments, 48);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_app_preview_qr_code, 49);
    // Index 50 is the last one the first group holds, because (50 - 1) / 50 = 0. The next entry,
    // 51, gives (51 - 1) / 50 = 1 and moves to the second switch.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_blog_article, 50);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_blogs, 51);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_blogs_by_tag, 52);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_brand_details, 53);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_brands, 54);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_cart, 55);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_categories, 56);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_custom_design_categories, 57);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_default_categories, 58);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_home_page, 59);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_host_login, 60);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_host_restaurant, 61);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_host_store, 62);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_intro, 63);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_login, 64);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_login_social, 65);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_loyalty_program, 66);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_map, 67);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_notifications, 68);
    // case 69 constructs OrderDetailsBinding for fragment_order_details, so the link between this
    // layout and that class exists only through this index and the tag check.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_order_details, 69);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_orders, 70);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_page_info, 71);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_product_details, 72);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_products_category, 73);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_profile, 74);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_qr_code, 75);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_rating, 76);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_rating_details, 77);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_register_new_user, 78);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_registration_web_view, 79);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_select_prize, 80);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_settings, 81);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_splash, 82);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_update_user_info, 83);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_verification, 84);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_wish_list, 85);
    // The section_ layouts run from 86 to 119 and cross the boundary at 100: 86 to 100 are built
    // inline in the second switch, and 101 to 119 are built in createSectionBinding.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_change_loyalty_point, 86);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_color_picker, 87);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_coupon, 88);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_custom_categories_famous_brands, 89);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_custom_categories_fixed_banner, 90);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_custom_categories_text_and_picture, 91);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_custom_gategories_grid, 92);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_date_and_time, 93);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_delivary_progress, 94);
    // Indices 95 and 96 are paired in cases 95 and 96 with OfferCounterBinding and
    // ItemLanguageBindingImpl. Renumbering either entry means moving its case along with it.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_dicounts_table, 95);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_header_loyalty, 96);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_info_product_option, 97);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_item_input_field, 98);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_logout, 99);
    // Index 100 closes the second group, because (100 - 1) / 50 = 1. Index 101 on the next line
    // gives 2 and is the first one handled by createSectionBinding.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_loyalty_points_and_prizes, 100);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_loyalty_title, 101);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_main_header, 102);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_map, 103);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_maybe_you_like_products, 104);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_offer_text_only, 105);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_offers, 106);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_comments, 107);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_description_default_design, 108);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_description_new_design, 109);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_group, 110);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_info, 111);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_info_digital_cards, 112);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_info_new_design, 113);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_product_offers, 114);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_quick_order, 115);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_radio_group_with_title, 116);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_special_counter, 117);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_tag_offers, 118);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.section_upload_file, 119);
    // Index 120 starts the sheet_fragment_ layouts, which run to 154. They straddle a helper
    // boundary: 120 to 150 are built in createSectionBinding and 151 to 154 in createViewBinding.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_add_cuopon, 120);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_all_comments, 121);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_cancel_order, 122);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_color_selection, 123);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_delete_account, 124);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_delete_cart_product, 125);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_exchange_points, 126);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_exchange_points_info, 127);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_force_update_mobile, 128);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_gifting_system, 129);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_installments, 130);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_loyalty_program, 131);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_notifiy_me, 132);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_order_options, 133);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_payment, 134);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_payment_disable, 135);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_product_details_digital_cards, 136);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_product_group, 137);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_product_options, 138);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_quick_order, 139);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_report_comment, 140);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_select_gender, 141);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_select_gift_messages, 142);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_select_language, 143);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_select_option, 144);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_settings_currency, 145);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_settings_language, 146);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_settings_options, 147);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_size_guide, 148);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_sorting, 149);
    // Index 150 gives (150 - 1) / 50 = 2 and is the last index routed to createSectionBinding.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_special_offer, 150);
    // Index 151 gives (151 - 1) / 50 = 3 and is the first layout delegated to createViewBinding,
    // even though its name starts with sheet_fragment. Which helper is used depends only on the
    // index range, not on the layout's name.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_special_price, 151);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_special_price_success, 152);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_upload_image, 153);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.sheet_fragment_write_note, 154);
    // The view_ layouts take indices 155 to 180, the tail of the fourth group, and are built
    // together with the last four sheets in createViewBinding.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_app_preview, 155);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_blogs, 156);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_brand_info, 157);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_cart_total, 158);
    // view_cart_total_horizontal is a separate layout from view_cart_total at 158, so it gets its
    // own index and, in case 159, its own binding class.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_cart_total_horizontal, 159);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_categories_and_search, 160);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_categories_home_page, 161);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_custom_background_bottom_tabs, 162);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_custom_search, 163);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_custom_toast, 164);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_debug, 165);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_empty_state, 166);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_gift_information, 167);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_notify_me_button, 168);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_options, 169);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_pager_indicator, 170);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_products_slider, 171);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_quantity_item, 172);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_receiver_information, 173);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_recycler_with_indicator, 174);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_recycler_with_section, 175);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_sorting, 176);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_square_photos, 177);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_stepper, 178);
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_testimonials, 179);
    // Index 180 is the highest entry. It gives (180 - 1) / 50 = 3, so the fourth group actually
    // ends at 180 rather than 200. Indices 181 to 200 would still reach createViewBinding but
    // would return null from its default branch.
    DataBinderMapperImpl.layoutIdToIndex.put(R.layout.view_weight_and_size_table, 180);
  }

  /**
   * Returns the other mappers that the data binding library should combine with this one. Here
   * that is a single mapper from the library's baseAdapters package, so whatever layouts or
   * binding ids that mapper knows are answered there and not from this table. A new list is built
   * on each call, sized for its one element.
   */
  @Override  // androidx.databinding.DataBinderMapper
  public final List collectDependencies() {
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  /**
   * Resolves the binding for one inflated root view. The layout id i is turned into an index
   * through the static table. An unknown id returns null before the view is touched, and a known
   * id with an untagged view throws. Otherwise the index picks a group of fifty, then a case that
   * compares the tag with the expected string. Example: an id stored with index 73 gives (73 - 1)
   * / 50 = 1, enters the second switch, and returns FragmentProductsCategoryBindingImpl when the
   * tag is layout/fragment_products_category_0.
   */
  @Override  // androidx.databinding.DataBinderMapper
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
    SparseIntArray indices = DataBinderMapperImpl.layoutIdToIndex;
    // An id that is not in the table reads as 0 here, the SparseIntArray default for a missing
    // key.
    int index = indices.get(i);
    // This branch catches the missing-key 0; no put stores a value below 1. It returns null
    // instead of throwing, so the caller can treat the layout as one this mapper does not handle.
    // The check runs before view is dereferenced, so an unknown id paired with a null view also
    // returns null.
    if(index <= 0) {
      return null;
    }
    // The tag is read once and reused by every comparison below. A null view reaches this call
    // only with a known layout id, and then it fails with a NullPointerException.
    Object tag = view.getTag();
    // A known layout with no tag cannot be matched to any tag string, so it is reported as a
    // RuntimeException before the group dispatch. The IllegalArgumentException thrown inside the
    // cases is reserved for a tag that exists but names a different layout.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Indices are handled in groups of 50; the last two groups are delegated to helper methods.
    if((index - 1) / 50 == 0) {
      // Each case calls equals on the string literal with tag as the argument. A tag that is not a
      // String therefore just fails every comparison and ends in that case's throw, instead of
      // causing a ClassCastException.
      switch(index) {
        // Index 1, activity_images_zoom. A mismatched tag, such as one from a view of another
        // layout passed with this layout's id, throws with the received tag in the message.
        case 1: {
          if("layout/activity_images_zoom_0".equals(tag)) {
            return new ActivityImagesZoomBindingImpl(view);
          }
          // The message names the expected layout and echoes the received tag, which shows which
          // layout file actually produced the view.
          throw new IllegalArgumentException("The tag for activity_images_zoom is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Index 3 is the first cell_ layout. It is distinct from index 25,
        // cell_order_option_selected, and index 133, sheet_fragment_order_options; each has its
        // own tag and its own class.
        case 3: {
          if("layout/cell_action_order_options_0".equals(tag)) {
            return new CellActionOrderOptionsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_action_order_options is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/cell_attachment_0".equals(tag)) {
            return new CellAttachmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_attachment is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/cell_blog_0".equals(tag)) {
            return new CellBlogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_blog is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/cell_cart_0".equals(tag)) {
            return new CellCartBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_cart is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/cell_category_0".equals(tag)) {
            return new CellCategoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_category is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/cell_color_0".equals(tag)) {
            return new CellColorBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_color is invalid. Received: " + tag);
        }
        // CellCommentBindingImpl is imported from the app.binding package rather than binding. The
        // imports at the top decide which class each simple name in these cases refers to.
        case 9: {
          if("layout/cell_comment_0".equals(tag)) {
            return new CellCommentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/cell_currency_0".equals(tag)) {
            return new CellCurrencyBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_currency is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/cell_famous_brand_0".equals(tag)) {
            return new CellFamousBrandBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_famous_brand is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/cell_gift_image_0".equals(tag)) {
            return new CellGiftImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_gift_image is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/cell_grid_0".equals(tag)) {
            return new CellGridBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_grid is invalid. Received: " + tag);
        }
        // CellInstallmentBindingImpl also comes from app.binding. Its bottom-sheet counterpart,
        // sheet_fragment_installments at index 130, is built by createSectionBinding from the
        // binding package.
        case 14: {
          if("layout/cell_installment_0".equals(tag)) {
            return new CellInstallmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_installment is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/cell_item_image_0".equals(tag)) {
            return new CellItemImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_item_image is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/cell_language_0".equals(tag)) {
            return new CellLanguageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_language is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/cell_login_item_0".equals(tag)) {
            return new CellLoginItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_login_item is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/cell_loyalty_point_0".equals(tag)) {
            return new CellLoyaltyPointBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_loyalty_point is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/cell_loyalty_point_info_0".equals(tag)) {
            return new CellLoyaltyPointInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_loyalty_point_info is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/cell_loyalty_prize_0".equals(tag)) {
            return new CellLoyaltyPrizeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_loyalty_prize is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/cell_one_option_image_0".equals(tag)) {
            return new CellOneOptionImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_one_option_image is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/cell_option_selected_0".equals(tag)) {
            return new CellOptionSelectedBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_option_selected is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/cell_order_0".equals(tag)) {
            return new CellOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_order is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/cell_order_option_selected_0".equals(tag)) {
            return new CellOrderOptionSelectedBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_order_option_selected is invalid. Received: " + tag);
        }
        case 26: {
          if("layout/cell_order_rating_0".equals(tag)) {
            return new CellOrderRatingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_order_rating is invalid. Received: " + tag);
        }
        // Index 27 accepts three tags, one for each folder variant of cell_product_fully_detailed:
        // layout-normal, plain layout and layout-small. Because equals needs an exact match, at
        // most one branch can succeed, and the order of the three checks does not change the
        // result. A tag from any other folder falls through to the throw. The returned object's
        // class depends on which folder's layout was inflated.
        case 27: {
          // The tag carries the folder name, so the three accepted strings differ only in their
          // prefix and the layout name after it is the same.
          if("layout-normal/cell_product_fully_detailed_0".equals(tag)) {
            return new CellProductFullyDetailedNormalBindingImpl(view);
          }
          if("layout/cell_product_fully_detailed_0".equals(tag)) {
            return new CellProductFullyDetailedBindingImpl(view);
          }
          if("layout-small/cell_product_fully_detailed_0".equals(tag)) {
            return new CellProductFullyDetailedSmallBindingImpl(view);
          }
          // The throw is reached only if none of the three variant tags matched, so one message
          // covers all folder variants of this layout.
          throw new IllegalArgumentException("The tag for cell_product_fully_detailed is invalid. Received: " + tag);
        }
        case 28: {
          if("layout/cell_product_fully_detailed_as_list_0".equals(tag)) {
            return new CellProductFullyDetailedAsListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_product_fully_detailed_as_list is invalid. Received: " + tag);
        }
        case 29: {
          if("layout/cell_product_group_0".equals(tag)) {
            return new CellProductGroupBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_product_group is invalid. Received: " + tag);
        }
        case 30: {
          if("layout/cell_product_order_0".equals(tag)) {
            return new CellProductOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_product_order is invalid. Received: " + tag);
        }
        case 31: {
          if("layout/cell_product_rating_0".equals(tag)) {
            return new CellProductRatingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_product_rating is invalid. Received: " + tag);
        }
        case 32: {
          if("layout/cell_rate_us_0".equals(tag)) {
            return new CellRateUsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_rate_us is invalid. Received: " + tag);
        }
        case 33: {
          if("layout/cell_search_product_0".equals(tag)) {
            return new CellSearchProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_search_product is invalid. Received: " + tag);
        }
        case 34: {
          if("layout/cell_send_comment_0".equals(tag)) {
            return new CellSendCommentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_send_comment is invalid. Received: " + tag);
        }
        case 35: {
          if("layout/cell_settings_currency_0".equals(tag)) {
            return new CellSettingsCurrencyBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_currency is invalid. Received: " + tag);
        }
        case 36: {
          if("layout/cell_settings_language_0".equals(tag)) {
            return new CellSettingsLanguageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_language is invalid. Received: " + tag);
        }
        case 37: {
          if("layout/cell_settings_options_0".equals(tag)) {
            return new CellSettingsOptionsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_options is invalid. Received: " + tag);
        }
        case 38: {
          if("layout/cell_side_category_0".equals(tag)) {
            return new CellSideCategoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_side_category is invalid. Received: " + tag);
        }
        case 39: {
          if("layout/cell_slider_image_0".equals(tag)) {
            return new CellSliderImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_slider_image is invalid. Received: " + tag);
        }
        case 40: {
          if("layout/cell_social_media_0".equals(tag)) {
            return new CellSocialMediaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_social_media is invalid. Received: " + tag);
        }
        case 41: {
          if("layout/cell_square_photos_0".equals(tag)) {
            return new CellSquarePhotosBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_square_photos is invalid. Received: " + tag);
        }
        case 42: {
          if("layout/cell_square_photos_circle_0".equals(tag)) {
            return new CellSquarePhotosCircleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_square_photos_circle is invalid. Received: " + tag);
        }
        case 43: {
          if("layout/cell_store_rating_0".equals(tag)) {
            return new CellStoreRatingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_store_rating is invalid. Received: " + tag);
        }
        case 44: {
          if("layout/cell_tag_0".equals(tag)) {
            return new CellTagBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_tag is invalid. Received: " + tag);
        }
        case 45: {
          if("layout/cell_testimonial_no_quotations_0".equals(tag)) {
            return new CellTestimonialNoQuotationsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_testimonial_no_quotations is invalid. Received: " + tag);
        }
        case 46: {
          if("layout/cell_upload_image_0".equals(tag)) {
            return new CellUploadImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cell_upload_image is invalid. Received: " + tag);
        }
        // Index 47, fragment_3d_image, is the first fragment layout and still belongs to group 0,
        // because (47 - 1) / 50 = 0.
        case 47: {
          if("layout/fragment_3d_image_0".equals(tag)) {
            return new Fragment3dImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_3d_image is invalid. Received: " + tag);
        }
        // fragment_all_comments at 48 is a different layout from sheet_fragment_all_comments at
        // 121. The two are told apart only by their ids and tags, and they produce different
        // classes.
        case 48: {
          if("layout/fragment_all_comments_0".equals(tag)) {
            return new FragmentAllCommentsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_comments is invalid. Received: " + tag);
        }
        case 49: {
          if("layout/fragment_app_preview_qr_code_0".equals(tag)) {
            return new FragmentAppPreviewQrCodeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_preview_qr_code is invalid. Received: " + tag);
        }
        // Index 50 is the last case this switch needs. The next layout, fragment_blogs, is 51 and
        // is handled by the second block.
        case 50: {
          if("layout/fragment_blog_article_0".equals(tag)) {
            return new FragmentBlogArticleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_article is invalid. Received: " + tag);
        }
        // Every index from 1 to 50 has a case above, so a value gets here only if the table gains
        // an index in this range without a matching case. The result would then be null, the same
        // as for an unknown layout.
        default: {
          return null;
        }
      }
    }
    // Second group, indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. The first block
    // always returns or throws, so reaching this test already means the index is above 50.
    if((index - 1) / 50 == 1) {
      switch(index) {
        // fragment_blogs (51) and fragment_blogs_by_tag (52) have different tag strings. A
        // blogs-by-tag view passed with the fragment_blogs id therefore throws instead of
        // returning the wrong binding.
        case 51: {
          if("layout/fragment_blogs_0".equals(tag)) {
            return new FragmentBlogsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_blogs is invalid. Received: " + tag);
        }
        case 52: {
          if("layout/fragment_blogs_by_tag_0".equals(tag)) {
            return new FragmentBlogsByTagBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_blogs_by_tag is invalid. Received: " + tag);
        }
        case 53: {
          if("layout/fragment_brand_details_0".equals(tag)) {
            return new FragmentBrandDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_details is invalid. Received: " + tag);
        }
        case 54: {
          if("layout/fragment_brands_0".equals(tag)) {
            return new FragmentBrandsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
        }
        case 55: {
          if("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case 56: {
          if("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        // FragmentCustomDesignCategoriesBindingImpl is imported from app.binding, while its
        // neighbours at 56 and 58 come from binding. Both packages supply classes to the same
        // switch.
        case 57: {
          if("layout/fragment_custom_design_categories_0".equals(tag)) {
            return new FragmentCustomDesignCategoriesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_design_categories is invalid. Received: " + tag);
        }
        case 58: {
          if("layout/fragment_default_categories_0".equals(tag)) {
            return new FragmentDefaultCategoriesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_categories is invalid. Received: " + tag);
        }
        case 59: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case 60: {
          if("layout/fragment_host_login_0".equals(tag)) {
            return new FragmentHostLoginBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_login is invalid. Received: " + tag);
        }
        case 61: {
          if("layout/fragment_host_restaurant_0".equals(tag)) {
            return new FragmentHostRestaurantBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_restaurant is invalid. Received: " + tag);
        }
        case 62: {
          if("layout/fragment_host_store_0".equals(tag)) {
            return new FragmentHostStoreBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_store is invalid. Received: " + tag);
        }
        case 63: {
          if("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case 64: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case 65: {
          if("layout/fragment_login_social_0".equals(tag)) {
            return new FragmentLoginSocialBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_social is invalid. Received: " + tag);
        }
        case 66: {
          if("layout/fragment_loyalty_program_0".equals(tag)) {
            return new FragmentLoyaltyProgramBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_program is invalid. Received: " + tag);
        }
        case 67: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        // FragmentNotificationsBindingImpl for index 68 comes from app.binding. It is distinct
        // from CellNotificationBindingImpl, which index 21 builds for the cell layout.
        case 68: {
          if("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        // OrderDetailsBinding has no BindingImpl suffix, unlike most classes here. Because it is
        // returned from a method typed ViewDataBinding, it must be a subtype of that class for
        // this line to compile.
        case 69: {
          if("layout/fragment_order_details_0".equals(tag)) {
            return new OrderDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case 70: {
          if("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case 71: {
          if("layout/fragment_page_info_0".equals(tag)) {
            return new FragmentPageInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_info is invalid. Received: " + tag);
        }
        // fragment_product_details is built as ProductDetailsBindingImpl from the binding package.
        // Matching relies on the tag string, so a search by layout name finds this case through
        // the tag, not the class name.
        case 72: {
          if("layout/fragment_product_details_0".equals(tag)) {
            return new ProductDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case 73: {
          if("layout/fragment_products_category_0".equals(tag)) {
            return new FragmentProductsCategoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_products_category is invalid. Received: " + tag);
        }
        // fragment_profile yields ProfileFragmentBindingImpl from app.binding. The words in the
        // class name appear in a different order from the layout name.
        case 74: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case 75: {
          if("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        // fragment_rating is built as RatingBindingImpl from app.binding, while the next case
        // builds RatingDetailsBindingImpl from binding. The two rating layouts are separate
        // entries with separate indices.
        case 76: {
          if("layout/fragment_rating_0".equals(tag)) {
            return new RatingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case 77: {
          if("layout/fragment_rating_details_0".equals(tag)) {
            return new RatingDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_details is invalid. Received: " + tag);
        }
        case 78: {
          if("layout/fragment_register_new_user_0".equals(tag)) {
            return new FragmentRegisterNewUserBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_new_user is invalid. Received: " + tag);
        }
        case 79: {
          if("layout/fragment_registration_web_view_0".equals(tag)) {
            return new FragmentRegistrationWebViewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_web_view is invalid. Received: " + tag);
        }
        case 80: {
          if("layout/fragment_select_prize_0".equals(tag)) {
            return new FragmentSelectPrizeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_prize is invalid. Received: " + tag);
        }
        case 81: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case 82: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // FragmentUpdateUserInfoBindingImpl comes from app.binding. A mismatched tag throws here,
        // as in every case of this switch.
        case 83: {
          if("layout/fragment_update_user_info_0".equals(tag)) {
            return new FragmentUpdateUserInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
        }
        case 84: {
          if("layout/fragment_verification_0".equals(tag)) {
            return new FragmentVerificationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        // Index 85 is the last fragment layout. The next index, 86, starts the section_ layouts
        // inside this same switch.
        case 85: {
          if("layout/fragment_wish_list_0".equals(tag)) {
            return new FragmentWishListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        // Index 86, the first section layout. It is still in group 1, because (86 - 1) / 50 = 1,
        // so section layouts up to 100 are built inline here.
        case 86: {
          if("layout/section_change_loyalty_point_0".equals(tag)) {
            return new SectionChangeLoyaltyPointBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_change_loyalty_point is invalid. Received: " + tag);
        }
        case 87: {
          if("layout/section_color_picker_0".equals(tag)) {
            return new SectionColorPickerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_color_picker is invalid. Received: " + tag);
        }
        case 88: {
          if("layout/section_coupon_0".equals(tag)) {
            return new SectionCouponBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_coupon is invalid. Received: " + tag);
        }
        case 89: {
          if("layout/section_custom_categories_famous_brands_0".equals(tag)) {
            return new SectionCustomCategoriesFamousBrandsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_custom_categories_famous_brands is invalid. Received: " + tag);
        }
        case 90: {
          if("layout/section_custom_categories_fixed_banner_0".equals(tag)) {
            return new SectionCustomCategoriesFixedBannerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_custom_categories_fixed_banner is invalid. Received: " + tag);
        }
        case 91: {
          if("layout/section_custom_categories_text_and_picture_0".equals(tag)) {
            return new SectionCustomCategoriesTextAndPictureBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_custom_categories_text_and_picture is invalid. Received: " + tag);
        }
        case 92: {
          if("layout/section_custom_gategories_grid_0".equals(tag)) {
            return new SectionCustomGategoriesGridBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_custom_gategories_grid is invalid. Received: " + tag);
        }
        case 93: {
          if("layout/section_date_and_time_0".equals(tag)) {
            return new SectionDateAndTimeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_date_and_time is invalid. Received: " + tag);
        }
        case 94: {
          if("layout/section_delivary_progress_0".equals(tag)) {
            return new SectionDelivaryProgressBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_delivary_progress is invalid. Received: " + tag);
        }
        // section_dicounts_table produces an OfferCounterBinding. Matching is exact and
        // case-sensitive, so if the layout file is ever renamed this string must change with it.
        case 95: {
          if("layout/section_dicounts_table_0".equals(tag)) {
            return new OfferCounterBinding(view);
          }
          throw new IllegalArgumentException("The tag for section_dicounts_table is invalid. Received: " + tag);
        }
        // section_header_loyalty is built as ItemLanguageBindingImpl. The tag check is the only
        // thing tying the two together, so renaming either side means updating this case.
        case 96: {
          if("layout/section_header_loyalty_0".equals(tag)) {
            return new ItemLanguageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_header_loyalty is invalid. Received: " + tag);
        }
        case 97: {
          if("layout/section_info_product_option_0".equals(tag)) {
            return new SectionInfoProductOptionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_info_product_option is invalid. Received: " + tag);
        }
        case 98: {
          if("layout/section_item_input_field_0".equals(tag)) {
            return new SectionItemInputFieldBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_item_input_field is invalid. Received: " + tag);
        }
        case 99: {
          if("layout/section_logout_0".equals(tag)) {
            return new SectionLogoutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_logout is invalid. Received: " + tag);
        }
        // Index 100 is the last case of the second switch. Index 101 gives (101 - 1) / 50 = 2 and
        // never reaches this block.
        case 100: {
          if("layout/section_loyalty_points_and_prizes_0".equals(tag)) {
            return new SectionLoyaltyPointsAndPrizesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_loyalty_points_and_prizes is invalid. Received: " + tag);
        }
        // Every index from 51 to 100 has a case above. A value arrives here only if such an index
        // is added to the table without its case, and it then yields null.
        default: {
          return null;
        }
      }
    }
    // Third group, indices 101 to 150. It is handed to createSectionBinding together with the tag
    // already read, so the view is not queried again. Whatever that helper returns or throws
    // passes straight to the caller.
    if((index - 1) / 50 == 2) {
      return DataBinderMapperImpl.createSectionBinding(view, index, tag);
    }
    // Indices 151 to 200 give 3 and go to createViewBinding, and any larger index returns null.
    // Example: 180 gives 179 / 50 = 3 and reaches createViewBinding, while 201 would give 4 and
    // return null with no tag comparison.
    return (index - 1) / 50 == 3 ? DataBinderMapperImpl.createViewBinding(view, index, tag) : null;
  }

  /**
   * Builds bindings for indices 101 to 150. Despite its name, that range covers both the later
   * section_ layouts and the first bottom-sheet layouts. The method is public and static, so it
   * can be called without the table lookup. A caller passing an index outside 101 to 150 gets null
   * from the default branch rather than an error. A listed index with the wrong tag throws
   * IllegalArgumentException. The tag argument is compared as given and is not read again from the
   * view.
   */
  public static ViewDataBinding createSectionBinding(View view, int index, Object tag) {
    switch(index) {
      // Index 101 is the start of this helper's range; getDataBinder sends it here because (101 -
      // 1) / 50 = 2.
      case 101: {
        if("layout/section_loyalty_title_0".equals(tag)) {
          return new SectionLoyaltyTitleBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_loyalty_title is invalid. Received: " + tag);
      }
      case 102: {
        if("layout/section_main_header_0".equals(tag)) {
          return new SectionMainHeaderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_main_header is invalid. Received: " + tag);
      }
      case 103: {
        if("layout/section_map_0".equals(tag)) {
          return new SectionMapBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_map is invalid. Received: " + tag);
      }
      case 104: {
        if("layout/section_maybe_you_like_products_0".equals(tag)) {
          return new SectionMaybeYouLikeProductsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_maybe_you_like_products is invalid. Received: " + tag);
      }
      case 105: {
        if("layout/section_offer_text_only_0".equals(tag)) {
          return new SectionOfferTextOnlyBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_offer_text_only is invalid. Received: " + tag);
      }
      case 106: {
        if("layout/section_offers_0".equals(tag)) {
          return new SectionOffersBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_offers is invalid. Received: " + tag);
      }
      case 107: {
        if("layout/section_product_comments_0".equals(tag)) {
          return new SectionProductCommentsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_product_comments is invalid. Received: " + tag);
      }
      // section_product_description_default_design yields ProductDescriptionBinding, and the next
      // index, the new_design variant, yields a different class. The two designs are separate
      // layouts with separate indices, unlike the folder variants at index 27, which share one
      // index.
      case 108: {
        if("layout/section_product_description_default_design_0".equals(tag)) {
          return new ProductDescriptionBinding(view);
        }
        throw new IllegalArgumentException("The tag for section_product_description_default_design is invalid. Received: " + tag);
      }
      case 109: {
        if("layout/section_product_description_new_design_0".equals(tag)) {
          return new SectionProductDescriptionNewDesignBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_product_description_new_design is invalid. Received: " + tag);
      }
      case 110: {
        if("layout/section_product_group_0".equals(tag)) {
          return new SectionProductGroupBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_product_group is invalid. Received: " + tag);
      }
      case 111: {
        if("layout/section_product_info_0".equals(tag)) {
          return new SectionProductInfoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_product_info is invalid. Received: " + tag);
      }
      case 112: {
        if("layout/section_product_info_digital_cards_0".equals(tag)) {
          return new SectionProductInfoDigitalCardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_product_info_digital_cards is invalid. Received: " + tag);
      }
      // The new_design product info layout has its own index, 113, apart from section_product_info
      // at 111 and the digital_cards variant at 112. Each of the three has its own tag and its own
      // class.
      case 113: {
        if("layout/section_product_info_new_design_0".equals(tag)) {
          return new SectionProductInfoNewDesignBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_product_info_new_design is invalid. Received: " + tag);
      }
      case 114: {
        if("layout/section_product_offers_0".equals(tag)) {
          return new SectionProductOffersBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_product_offers is invalid. Received: " + tag);
      }
      // section_quick_order at 115 and sheet_fragment_quick_order at 139 are separate layouts with
      // separate cases in this same helper.
      case 115: {
        if("layout/section_quick_order_0".equals(tag)) {
          return new SectionQuickOrderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_quick_order is invalid. Received: " + tag);
      }
      case 116: {
        if("layout/section_radio_group_with_title_0".equals(tag)) {
          return new SectionRadioGroupWithTitleBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_radio_group_with_title is invalid. Received: " + tag);
      }
      case 117: {
        if("layout/section_special_counter_0".equals(tag)) {
          return new SectionSpecialCounterBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_special_counter is invalid. Received: " + tag);
      }
      case 118: {
        if("layout/section_tag_offers_0".equals(tag)) {
          return new SectionTagOffersBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_tag_offers is invalid. Received: " + tag);
      }
      case 119: {
        if("layout/section_upload_file_0".equals(tag)) {
          return new SectionUploadFileBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for section_upload_file is invalid. Received: " + tag);
      }
      // Index 120 is the first sheet_fragment layout. From here to 150 this helper builds sheet
      // bindings, several of which come from app.binding, such as CancelOrderSheetBindingImpl at
      // 122 and DeleteCartProductSheetBindingImpl at 125.
      case 120: {
        if("layout/sheet_fragment_add_cuopon_0".equals(tag)) {
          return new SheetFragmentAddCuoponBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_add_cuopon is invalid. Received: " + tag);
      }
      // sheet_fragment_all_comments produces ProductReviewsBinding from app.binding. Index 48,
      // fragment_all_comments, produces FragmentAllCommentsBindingImpl instead.
      case 121: {
        if("layout/sheet_fragment_all_comments_0".equals(tag)) {
          return new ProductReviewsBinding(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_all_comments is invalid. Received: " + tag);
      }
      case 122: {
        if("layout/sheet_fragment_cancel_order_0".equals(tag)) {
          return new CancelOrderSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_cancel_order is invalid. Received: " + tag);
      }
      // sheet_fragment_color_selection at 123 is distinct from section_color_picker at 87. The
      // first is built here from app.binding; the second is built in the second inline switch.
      case 123: {
        if("layout/sheet_fragment_color_selection_0".equals(tag)) {
          return new SheetFragmentColorSelectionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_color_selection is invalid. Received: " + tag);
      }
      case 124: {
        if("layout/sheet_fragment_delete_account_0".equals(tag)) {
          return new SheetFragmentDeleteAccountBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_delete_account is invalid. Received: " + tag);
      }
      case 125: {
        if("layout/sheet_fragment_delete_cart_product_0".equals(tag)) {
          return new DeleteCartProductSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_delete_cart_product is invalid. Received: " + tag);
      }
      case 126: {
        if("layout/sheet_fragment_exchange_points_0".equals(tag)) {
          return new SheetFragmentExchangePointsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_exchange_points is invalid. Received: " + tag);
      }
      case 127: {
        if("layout/sheet_fragment_exchange_points_info_0".equals(tag)) {
          return new SheetFragmentExchangePointsInfoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_exchange_points_info is invalid. Received: " + tag);
      }
      // sheet_fragment_force_update_mobile yields ForceUpdateMobileNumberBindingImpl from binding.
      // As elsewhere, that class is reached only through this index and tag.
      case 128: {
        if("layout/sheet_fragment_force_update_mobile_0".equals(tag)) {
          return new ForceUpdateMobileNumberBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_force_update_mobile is invalid. Received: " + tag);
      }
      case 129: {
        if("layout/sheet_fragment_gifting_system_0".equals(tag)) {
          return new SheetFragmentGiftingSystemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_gifting_system is invalid. Received: " + tag);
      }
      case 130: {
        if("layout/sheet_fragment_installments_0".equals(tag)) {
          return new SheetFragmentInstallmentsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_installments is invalid. Received: " + tag);
      }
      case 131: {
        if("layout/sheet_fragment_loyalty_program_0".equals(tag)) {
          return new SheetFragmentLoyaltyProgramBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_loyalty_program is invalid. Received: " + tag);
      }
      // The tag string must match the layout name exactly as it is written. The class built,
      // SheetFragmentNotifyMeBindingImpl, is imported from app.binding.
      case 132: {
        if("layout/sheet_fragment_notifiy_me_0".equals(tag)) {
          return new SheetFragmentNotifyMeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_notifiy_me is invalid. Received: " + tag);
      }
      // sheet_fragment_order_options is built as OrderOptionsSheetBindingImpl. Index 3,
      // cell_action_order_options, and index 25, cell_order_option_selected, are different layouts
      // with their own cases.
      case 133: {
        if("layout/sheet_fragment_order_options_0".equals(tag)) {
          return new OrderOptionsSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_order_options is invalid. Received: " + tag);
      }
      case 134: {
        if("layout/sheet_fragment_payment_0".equals(tag)) {
          return new SheetFragmentPaymentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_payment is invalid. Received: " + tag);
      }
      case 135: {
        if("layout/sheet_fragment_payment_disable_0".equals(tag)) {
          return new SheetFragmentPaymentDisableBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_payment_disable is invalid. Received: " + tag);
      }
      case 136: {
        if("layout/sheet_fragment_product_details_digital_cards_0".equals(tag)) {
          return new SheetFragmentProductDetailsDigitalCardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_product_details_digital_cards is invalid. Received: " + tag);
      }
      case 137: {
        if("layout/sheet_fragment_product_group_0".equals(tag)) {
          return new SheetFragmentProductGroupBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_product_group is invalid. Received: " + tag);
      }
      case 138: {
        if("layout/sheet_fragment_product_options_0".equals(tag)) {
          return new SheetFragmentProductOptionsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_product_options is invalid. Received: " + tag);
      }
      case 139: {
        if("layout/sheet_fragment_quick_order_0".equals(tag)) {
          return new SheetFragmentQuickOrderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_quick_order is invalid. Received: " + tag);
      }
      case 140: {
        if("layout/sheet_fragment_report_comment_0".equals(tag)) {
          return new SheetFragmentReportCommentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_report_comment is invalid. Received: " + tag);
      }
      case 141: {
        if("layout/sheet_fragment_select_gender_0".equals(tag)) {
          return new SheetFragmentSelectGenderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_select_gender is invalid. Received: " + tag);
      }
      case 142: {
        if("layout/sheet_fragment_select_gift_messages_0".equals(tag)) {
          return new SheetFragmentSelectGiftMessagesBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_select_gift_messages is invalid. Received: " + tag);
      }
      case 143: {
        if("layout/sheet_fragment_select_language_0".equals(tag)) {
          return new SheetFragmentSelectLanguageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_select_language is invalid. Received: " + tag);
      }
      case 144: {
        if("layout/sheet_fragment_select_option_0".equals(tag)) {
          return new SheetFragmentSelectOptionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_select_option is invalid. Received: " + tag);
      }
      // sheet_fragment_settings_currency at 145 differs from cell_settings_currency at 35 and
      // cell_currency at 10. All three have their own tags, so a view from one cannot be bound as
      // another.
      case 145: {
        if("layout/sheet_fragment_settings_currency_0".equals(tag)) {
          return new SheetFragmentSettingsCurrencyBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_settings_currency is invalid. Received: " + tag);
      }
      case 146: {
        if("layout/sheet_fragment_settings_language_0".equals(tag)) {
          return new SheetFragmentSettingsLanguageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_settings_language is invalid. Received: " + tag);
      }
      case 147: {
        if("layout/sheet_fragment_settings_options_0".equals(tag)) {
          return new SheetFragmentSettingsOptionsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_settings_options is invalid. Received: " + tag);
      }
      case 148: {
        if("layout/sheet_fragment_size_guide_0".equals(tag)) {
          return new SheetFragmentSizeGuideBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_size_guide is invalid. Received: " + tag);
      }
      case 149: {
        if("layout/sheet_fragment_sorting_0".equals(tag)) {
          return new SheetFragmentSortingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_sorting is invalid. Received: " + tag);
      }
      // Index 150 is the last value this helper handles: (150 - 1) / 50 = 2, while 151 gives 3 and
      // belongs to createViewBinding.
      case 150: {
        if("layout/sheet_fragment_special_offer_0".equals(tag)) {
          return new SheetFragmentSpecialOfferBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_special_offer is invalid. Received: " + tag);
      }
      // Every index from 101 to 150 has a case, so only an index outside that range ends here.
      // getDataBinder never passes one, but a direct caller can.
      default: {
        return null;
      }
    }
  }

  /**
   * Builds bindings for indices 151 to 180: the last four bottom-sheet layouts, then the view_
   * layouts. Like createSectionBinding, it is public and static and works only from the index and
   * the given tag. It returns null for an index without a case and throws IllegalArgumentException
   * when the tag names a different layout. Because getDataBinder routes 151 to 200 here, a layout
   * given index 181 needs its case added in this switch.
   */
  public static ViewDataBinding createViewBinding(View view, int index, Object tag) {
    switch(index) {
      // Index 151 yields SpecialPriceSheetBindingImpl. Index 152 is a separate success layout with
      // its own tag and class, even though both come from app.binding.
      case 151: {
        if("layout/sheet_fragment_special_price_0".equals(tag)) {
          return new SpecialPriceSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_special_price is invalid. Received: " + tag);
      }
      case 152: {
        if("layout/sheet_fragment_special_price_success_0".equals(tag)) {
          return new SpecialPriceSuccessSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_special_price_success is invalid. Received: " + tag);
      }
      case 153: {
        if("layout/sheet_fragment_upload_image_0".equals(tag)) {
          return new UploadImageSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_upload_image is invalid. Received: " + tag);
      }
      // Index 154 is the last sheet layout; from 155 on, this switch builds only view_ layouts.
      case 154: {
        if("layout/sheet_fragment_write_note_0".equals(tag)) {
          return new WriteNoteSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for sheet_fragment_write_note is invalid. Received: " + tag);
      }
      // Index 155, view_app_preview, is the first view_ layout. It is separate from
      // fragment_app_preview_qr_code at 49, which is built by the first inline switch.
      case 155: {
        if("layout/view_app_preview_0".equals(tag)) {
          return new ViewAppPreviewBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_app_preview is invalid. Received: " + tag);
      }
      case 156: {
        if("layout/view_blogs_0".equals(tag)) {
          return new ViewBlogsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_blogs is invalid. Received: " + tag);
      }
      case 157: {
        if("layout/view_brand_info_0".equals(tag)) {
          return new ViewBrandInfoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_brand_info is invalid. Received: " + tag);
      }
      case 158: {
        if("layout/view_cart_total_0".equals(tag)) {
          return new ViewCartTotalBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_cart_total is invalid. Received: " + tag);
      }
      // view_cart_total_horizontal yields CartTotalBinding from app.binding, while 158 yields
      // ViewCartTotalBindingImpl. The horizontal form is its own layout file, not a folder
      // variant, so it has its own index instead of sharing one as index 27 does.
      case 159: {
        if("layout/view_cart_total_horizontal_0".equals(tag)) {
          return new CartTotalBinding(view);
        }
        throw new IllegalArgumentException("The tag for view_cart_total_horizontal is invalid. Received: " + tag);
      }
      case 160: {
        if("layout/view_categories_and_search_0".equals(tag)) {
          return new ViewCategoriesAndSearchBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_categories_and_search is invalid. Received: " + tag);
      }
      case 161: {
        if("layout/view_categories_home_page_0".equals(tag)) {
          return new ViewCategoriesHomePageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_categories_home_page is invalid. Received: " + tag);
      }
      case 162: {
        if("layout/view_custom_background_bottom_tabs_0".equals(tag)) {
          return new ViewCustomBackgroundBottomTabsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_custom_background_bottom_tabs is invalid. Received: " + tag);
      }
      case 163: {
        if("layout/view_custom_search_0".equals(tag)) {
          return new ViewCustomSearchBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_custom_search is invalid. Received: " + tag);
      }
      case 164: {
        if("layout/view_custom_toast_0".equals(tag)) {
          return new ViewCustomToastBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_custom_toast is invalid. Received: " + tag);
      }
      case 165: {
        if("layout/view_debug_0".equals(tag)) {
          return new ViewDebugBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_debug is invalid. Received: " + tag);
      }
      case 166: {
        if("layout/view_empty_state_0".equals(tag)) {
          return new ViewEmptyStateBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
      }
      case 167: {
        if("layout/view_gift_information_0".equals(tag)) {
          return new ViewGiftInformationBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_gift_information is invalid. Received: " + tag);
      }
      case 168: {
        if("layout/view_notify_me_button_0".equals(tag)) {
          return new ViewNotifyMeButtonBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_notify_me_button is invalid. Received: " + tag);
      }
      case 169: {
        if("layout/view_options_0".equals(tag)) {
          return new ViewOptionsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_options is invalid. Received: " + tag);
      }
      case 170: {
        if("layout/view_pager_indicator_0".equals(tag)) {
          return new ViewPagerIndicatorBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_pager_indicator is invalid. Received: " + tag);
      }
      case 171: {
        if("layout/view_products_slider_0".equals(tag)) {
          return new ViewProductsSliderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_products_slider is invalid. Received: " + tag);
      }
      case 172: {
        if("layout/view_quantity_item_0".equals(tag)) {
          return new ViewQuantityItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_quantity_item is invalid. Received: " + tag);
      }
      case 173: {
        if("layout/view_receiver_information_0".equals(tag)) {
          return new ViewReceiverInformationBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_receiver_information is invalid. Received: " + tag);
      }
      // view_recycler_with_indicator (174) and view_recycler_with_section (175) are adjacent but
      // separate layouts, and each is matched only by its own tag.
      case 174: {
        if("layout/view_recycler_with_indicator_0".equals(tag)) {
          return new ViewRecyclerWithIndicatorBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_with_indicator is invalid. Received: " + tag);
      }
      case 175: {
        if("layout/view_recycler_with_section_0".equals(tag)) {
          return new ViewRecyclerWithSectionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_with_section is invalid. Received: " + tag);
      }
      case 176: {
        if("layout/view_sorting_0".equals(tag)) {
          return new ViewSortingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_sorting is invalid. Received: " + tag);
      }
      case 177: {
        if("layout/view_square_photos_0".equals(tag)) {
          return new ViewSquarePhotosBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_square_photos is invalid. Received: " + tag);
      }
      case 178: {
        if("layout/view_stepper_0".equals(tag)) {
          return new ViewStepperBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
      }
      case 179: {
        if("layout/view_testimonials_0".equals(tag)) {
          return new ViewTestimonialsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_testimonials is invalid. Received: " + tag);
      }
      // Index 180 is the highest value in the table and the last case here. Removing a layout
      // means removing both its put and its case; otherwise the case remains reachable only
      // through a direct call to this helper.
      case 180: {
        if("layout/view_weight_and_size_table_0".equals(tag)) {
          return new ViewWeightAndSizeTableBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_weight_and_size_table is invalid. Received: " + tag);
      }
      // Every index from 151 to 180 has a case. getDataBinder can still send 181 to 200 here,
      // since they share group 3, and those indices end with null.
      default: {
        return null;
      }
    }
  }

  /**
   * Handles the form of getDataBinder that receives several root views for one layout. For a
   * non-empty array whose layout id is in the table, the first view must carry a tag, or a
   * RuntimeException is thrown. In every other case the method returns null, so no layout in the
   * table is built from a views array here.
   */
  @Override  // androidx.databinding.DataBinderMapper
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes first, so views[0] is read only when it exists. The table lookup comes
    // second, so an unknown layout never touches the views. Example: a known id with an untagged
    // first view throws, while the same views with an unknown id return null. A null array fails
    // on views.length with a NullPointerException.
    if(views.length != 0 && DataBinderMapperImpl.layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a string key back to a layout resource id through LayoutIdMap.LAYOUT_IDS. A null argument
   * and a string absent from that map both return 0, which is not a valid resource id, so callers
   * can test for 0 instead of handling an exception.
   */
  @Override  // androidx.databinding.DataBinderMapper
  public final int getLayoutId(String s) {
    if(s != null) {
      // The cast expects the map's values to be Integer objects. A missing key gives null, and the
      // next line turns that into 0 rather than unboxing it, which would throw a
      // NullPointerException.
      Integer layoutId = (Integer) LayoutIdMap.LAYOUT_IDS.get(s);
      return layoutId != null ? layoutId.intValue() : 0;
    }
    return 0;
  }

  /**
   * Translates a binding-variable id into its name. Only id 0 is recognised, and it is answered
   * with _all, the library's name for the catch-all id. Every other id returns null from this
   * mapper.
   */
  @Override  // androidx.databinding.DataBinderMapper
  public final String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
