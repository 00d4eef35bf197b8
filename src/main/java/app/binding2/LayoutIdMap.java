/*
 * Builds one static lookup table that maps layout key strings to the integer ids of Android layout
 * resources, and fills it once in a static initializer when the class is first initialized. Each
 * key has the form folder/name_0, where the folder is layout for all but two keys and the name
 * matches the R.layout field stored as the value. Most pairs are handed to
 * DrawableFactory.putLayouts together with the map, four id/key pairs per call, and the rest go in
 * through plain put calls. Readers look a key up in LAYOUT_IDS and get back the boxed layout id,
 * or null when the key is absent.
 */
package app.binding2;

import com.app.cardial.R;

import app.drawable.DrawableFactory;

import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly. All of
 * its state lives in LAYOUT_IDS, which is complete once class initialization finishes, because the
 * JVM runs the static block to the end before another thread can read the field through this
 * class.
 */
public abstract class LayoutIdMap {
    /**
     * The declaration uses the raw HashMap type, so the String/Integer parameters on the
     * constructor are lost: get returns Object, callers must cast the result to Integer, and put
     * accepts any key or value. The capacity of 182 equals the pairs passed below, 43 helper calls
     * of four pairs plus 10 direct puts. HashMap rounds 182 up to a 256-slot table, whose resize
     * threshold at the default 0.75 load factor is 192, so all 182 entries fit without rehashing.
     */
    public static final HashMap LAYOUT_IDS = new HashMap<String, Integer>(182);

    static {
        // Each helper call registers four layout keys with their ids.
        DrawableFactory.putLayouts(R.layout.activity_images_zoom, LAYOUT_IDS, "layout/activity_images_zoom_0", R.layout.activity_main,
                "layout/activity_main_0", R.layout.cell_action_order_options, "layout/cell_action_order_options_0",
                R.layout.cell_attachment, "layout/cell_attachment_0");
        // Every helper call takes its arguments in the same order: the first layout id, then the
        // target map, then that id's key, then three more pairs given as id followed by key. After
        // this call, two helper calls have passed 8 pairs.
        DrawableFactory.putLayouts(R.layout.cell_blog, LAYOUT_IDS, "layout/cell_blog_0", R.layout.cell_cart, "layout/cell_cart_0",
                R.layout.cell_category, "layout/cell_category_0", R.layout.cell_color, "layout/cell_color_0");
        // A lookup is an exact, case-sensitive string match, so a key and its R.layout name must
        // change together. If one side of a pair is renamed without the other, a caller asking for
        // the old string gets null.
        DrawableFactory.putLayouts(R.layout.cell_comment, LAYOUT_IDS, "layout/cell_comment_0", R.layout.cell_currency, "layout/cell_currency_0",
                R.layout.cell_famous_brand, "layout/cell_famous_brand_0", R.layout.cell_gift_image,
                "layout/cell_gift_image_0");
        // The running total after this call is 16 pairs across four helper calls. Growing the
        // table past 192 entries only triggers one rehash and loses no entries, but the capacity
        // above should track the real count.
        DrawableFactory.putLayouts(R.layout.cell_grid, LAYOUT_IDS, "layout/cell_grid_0", R.layout.cell_installment, "layout/cell_installment_0",
                R.layout.cell_item_image, "layout/cell_item_image_0", R.layout.cell_language, "layout/cell_language_0");
        DrawableFactory.putLayouts(R.layout.cell_login_item, LAYOUT_IDS, "layout/cell_login_item_0", R.layout.cell_loyalty_point,
                "layout/cell_loyalty_point_0", R.layout.cell_loyalty_point_info, "layout/cell_loyalty_point_info_0",
                R.layout.cell_loyalty_prize, "layout/cell_loyalty_prize_0");
        // The first run of helper calls ends here at 24 pairs. The seven cell_ entries that come
        // next alphabetically are put one at a time.
        DrawableFactory.putLayouts(R.layout.cell_notification, LAYOUT_IDS, "layout/cell_notification_0", R.layout.cell_one_option_image,
                "layout/cell_one_option_image_0", R.layout.cell_option_selected, "layout/cell_option_selected_0",
                R.layout.cell_order, "layout/cell_order_0");
        // Plain put takes the key first and the id second, the reverse of the helper's id-then-key
        // order. Swapped arguments would still compile against the raw map, and they would store
        // an Integer key that no string lookup can find.
        LAYOUT_IDS.put("layout/cell_order_option_selected_0", R.layout.cell_order_option_selected);
        LAYOUT_IDS.put("layout/cell_order_rating_0", R.layout.cell_order_rating);
        // The next three keys differ only in folder (layout-normal, layout, layout-small) and all
        // map to the same id, so the map holds three keys for one layout. This is the only layout
        // id that repeats, which is why 182 keys cover 180 distinct layouts.
        LAYOUT_IDS.put("layout-normal/cell_product_fully_detailed_0", R.layout.cell_product_fully_detailed);
        LAYOUT_IDS.put("layout/cell_product_fully_detailed_0", R.layout.cell_product_fully_detailed);
        LAYOUT_IDS.put("layout-small/cell_product_fully_detailed_0", R.layout.cell_product_fully_detailed);
        // This is a separate layout from the one above despite the shared prefix. as_list is part
        // of the resource name and not a folder qualifier, so this key still uses the plain layout
        // folder.
        LAYOUT_IDS.put("layout/cell_product_fully_detailed_as_list_0", R.layout.cell_product_fully_detailed_as_list);
        // This is the last of the seven direct puts, and it brings the total to 31 pairs before
        // helper calls resume.
        LAYOUT_IDS.put("layout/cell_product_group_0", R.layout.cell_product_group);
        // Where a pair sits inside a call only keeps the alphabetical order readable. A HashMap
        // lookup does not depend on insertion order.
        DrawableFactory.putLayouts(R.layout.cell_product_order, LAYOUT_IDS, "layout/cell_product_order_0", R.layout.cell_product_rating,
                "layout/cell_product_rating_0", R.layout.cell_rate_us, "layout/cell_rate_us_0",
                R.layout.cell_search_product, "layout/cell_search_product_0");
        DrawableFactory.putLayouts(R.layout.cell_send_comment, LAYOUT_IDS, "layout/cell_send_comment_0", R.layout.cell_settings_currency,
                "layout/cell_settings_currency_0", R.layout.cell_settings_language, "layout/cell_settings_language_0",
                R.layout.cell_settings_options, "layout/cell_settings_options_0");
        DrawableFactory.putLayouts(R.layout.cell_side_category, LAYOUT_IDS, "layout/cell_side_category_0", R.layout.cell_slider_image,
                "layout/cell_slider_image_0", R.layout.cell_social_media, "layout/cell_social_media_0",
                R.layout.cell_square_photos, "layout/cell_square_photos_0");
        // The total reaches 47 pairs after this call, and the cell_ entries end with the first
        // pair of the next call.
        DrawableFactory.putLayouts(R.layout.cell_square_photos_circle, LAYOUT_IDS, "layout/cell_square_photos_circle_0", R.layout.cell_store_rating,
                "layout/cell_store_rating_0", R.layout.cell_tag, "layout/cell_tag_0",
                R.layout.cell_testimonial_no_quotations, "layout/cell_testimonial_no_quotations_0");
        // This call spans two prefixes: cell_upload_image is the last cell_ entry, and the other
        // three pairs begin the fragment_ entries. Groups of four therefore do not line up with
        // name prefixes.
        DrawableFactory.putLayouts(R.layout.cell_upload_image, LAYOUT_IDS, "layout/cell_upload_image_0", R.layout.fragment_3d_image,
                "layout/fragment_3d_image_0", R.layout.fragment_all_comments, "layout/fragment_all_comments_0",
                R.layout.fragment_app_preview_qr_code, "layout/fragment_app_preview_qr_code_0");
        DrawableFactory.putLayouts(R.layout.fragment_blog_article, LAYOUT_IDS, "layout/fragment_blog_article_0", R.layout.fragment_blogs,
                "layout/fragment_blogs_0", R.layout.fragment_blogs_by_tag, "layout/fragment_blogs_by_tag_0",
                R.layout.fragment_brand_details, "layout/fragment_brand_details_0");
        DrawableFactory.putLayouts(R.layout.fragment_brands, LAYOUT_IDS, "layout/fragment_brands_0", R.layout.fragment_cart, "layout/fragment_cart_0",
                R.layout.fragment_categories, "layout/fragment_categories_0",
                R.layout.fragment_custom_design_categories, "layout/fragment_custom_design_categories_0");
        // The fragment_host_ family is split across this call and the next, with login and
        // restaurant here and store in the following call. The total is 63 pairs after this call.
        DrawableFactory.putLayouts(R.layout.fragment_default_categories, LAYOUT_IDS, "layout/fragment_default_categories_0",
                R.layout.fragment_home_page, "layout/fragment_home_page_0", R.layout.fragment_host_login,
                "layout/fragment_host_login_0", R.layout.fragment_host_restaurant, "layout/fragment_host_restaurant_0");
        DrawableFactory.putLayouts(R.layout.fragment_host_store, LAYOUT_IDS, "layout/fragment_host_store_0", R.layout.fragment_intro,
                "layout/fragment_intro_0", R.layout.fragment_login, "layout/fragment_login_0",
                R.layout.fragment_login_social, "layout/fragment_login_social_0");
        DrawableFactory.putLayouts(R.layout.fragment_loyalty_program, LAYOUT_IDS, "layout/fragment_loyalty_program_0", R.layout.fragment_map,
                "layout/fragment_map_0", R.layout.fragment_notifications, "layout/fragment_notifications_0",
                R.layout.fragment_order_details, "layout/fragment_order_details_0");
        DrawableFactory.putLayouts(R.layout.fragment_orders, LAYOUT_IDS, "layout/fragment_orders_0", R.layout.fragment_page_info,
                "layout/fragment_page_info_0", R.layout.fragment_product_details, "layout/fragment_product_details_0",
                R.layout.fragment_products_category, "layout/fragment_products_category_0");
        DrawableFactory.putLayouts(R.layout.fragment_profile, LAYOUT_IDS, "layout/fragment_profile_0", R.layout.fragment_qr_code,
                "layout/fragment_qr_code_0", R.layout.fragment_rating, "layout/fragment_rating_0",
                R.layout.fragment_rating_details, "layout/fragment_rating_details_0");
        DrawableFactory.putLayouts(R.layout.fragment_register_new_user, LAYOUT_IDS, "layout/fragment_register_new_user_0",
                R.layout.fragment_registration_web_view, "layout/fragment_registration_web_view_0",
                R.layout.fragment_select_prize, "layout/fragment_select_prize_0", R.layout.fragment_settings,
                "layout/fragment_settings_0");
        // This is the last call made up only of fragment_ entries. The total reaches 87 pairs, and
        // the section_ entries begin next.
        DrawableFactory.putLayouts(R.layout.fragment_splash, LAYOUT_IDS, "layout/fragment_splash_0", R.layout.fragment_update_user_info,
                "layout/fragment_update_user_info_0", R.layout.fragment_verification, "layout/fragment_verification_0",
                R.layout.fragment_wish_list, "layout/fragment_wish_list_0");
        // Keys copy the R.layout spelling exactly, including forms such as
        // section_custom_gategories_grid, section_delivary_progress and section_dicounts_table in
        // the calls that follow. The total is 91 pairs after this call.
        DrawableFactory.putLayouts(R.layout.section_change_loyalty_point, LAYOUT_IDS, "layout/section_change_loyalty_point_0",
                R.layout.section_color_picker, "layout/section_color_picker_0", R.layout.section_coupon,
                "layout/section_coupon_0", R.layout.section_custom_categories_famous_brands,
                "layout/section_custom_categories_famous_brands_0");
        DrawableFactory.putLayouts(R.layout.section_custom_categories_fixed_banner, LAYOUT_IDS, "layout/section_custom_categories_fixed_banner_0",
                R.layout.section_custom_categories_text_and_picture,
                "layout/section_custom_categories_text_and_picture_0", R.layout.section_custom_gategories_grid,
                "layout/section_custom_gategories_grid_0", R.layout.section_date_and_time,
                "layout/section_date_and_time_0");
        DrawableFactory.putLayouts(R.layout.section_delivary_progress, LAYOUT_IDS, "layout/section_delivary_progress_0",
                R.layout.section_dicounts_table, "layout/section_dicounts_table_0", R.layout.section_header_loyalty,
                "layout/section_header_loyalty_0", R.layout.section_info_product_option,
                "layout/section_info_product_option_0");
        DrawableFactory.putLayouts(R.layout.section_item_input_field, LAYOUT_IDS, "layout/section_item_input_field_0", R.layout.section_logout,
                "layout/section_logout_0", R.layout.section_loyalty_points_and_prizes,
                "layout/section_loyalty_points_and_prizes_0", R.layout.section_loyalty_title,
                "layout/section_loyalty_title_0");
        DrawableFactory.putLayouts(R.layout.section_main_header, LAYOUT_IDS, "layout/section_main_header_0", R.layout.section_map,
                "layout/section_map_0", R.layout.section_maybe_you_like_products,
                "layout/section_maybe_you_like_products_0", R.layout.section_offer_text_only,
                "layout/section_offer_text_only_0");
        DrawableFactory.putLayouts(R.layout.section_offers, LAYOUT_IDS, "layout/section_offers_0", R.layout.section_product_comments,
                "layout/section_product_comments_0", R.layout.section_product_description_default_design,
                "layout/section_product_description_default_design_0", R.layout.section_product_description_new_design,
                "layout/section_product_description_new_design_0");
        // section_product_info and its digital_cards and new_design variants are three distinct
        // layouts, each with its own key. A key that is a prefix of another still matches only
        // itself.
        DrawableFactory.putLayouts(R.layout.section_product_group, LAYOUT_IDS, "layout/section_product_group_0", R.layout.section_product_info,
                "layout/section_product_info_0", R.layout.section_product_info_digital_cards,
                "layout/section_product_info_digital_cards_0", R.layout.section_product_info_new_design,
                "layout/section_product_info_new_design_0");
        DrawableFactory.putLayouts(R.layout.section_product_offers, LAYOUT_IDS, "layout/section_product_offers_0", R.layout.section_quick_order,
                "layout/section_quick_order_0", R.layout.section_radio_group_with_title,
                "layout/section_radio_group_with_title_0", R.layout.section_special_counter,
                "layout/section_special_counter_0");
        // This call holds two section_ pairs followed by sheet_fragment_add_cuopon and
        // sheet_fragment_all_comments, where the sheet_fragment_ entries start. The total is 123
        // pairs.
        DrawableFactory.putLayouts(R.layout.section_tag_offers, LAYOUT_IDS, "layout/section_tag_offers_0", R.layout.section_upload_file,
                "layout/section_upload_file_0", R.layout.sheet_fragment_add_cuopon,
                "layout/sheet_fragment_add_cuopon_0", R.layout.sheet_fragment_all_comments,
                "layout/sheet_fragment_all_comments_0");
        DrawableFactory.putLayouts(R.layout.sheet_fragment_cancel_order, LAYOUT_IDS, "layout/sheet_fragment_cancel_order_0",
                R.layout.sheet_fragment_color_selection, "layout/sheet_fragment_color_selection_0",
                R.layout.sheet_fragment_delete_account, "layout/sheet_fragment_delete_account_0",
                R.layout.sheet_fragment_delete_cart_product, "layout/sheet_fragment_delete_cart_product_0");
        DrawableFactory.putLayouts(R.layout.sheet_fragment_exchange_points, LAYOUT_IDS, "layout/sheet_fragment_exchange_points_0",
                R.layout.sheet_fragment_exchange_points_info, "layout/sheet_fragment_exchange_points_info_0",
                R.layout.sheet_fragment_force_update_mobile, "layout/sheet_fragment_force_update_mobile_0",
                R.layout.sheet_fragment_gifting_system, "layout/sheet_fragment_gifting_system_0");
        DrawableFactory.putLayouts(R.layout.sheet_fragment_installments, LAYOUT_IDS, "layout/sheet_fragment_installments_0",
                R.layout.sheet_fragment_loyalty_program, "layout/sheet_fragment_loyalty_program_0",
                R.layout.sheet_fragment_notifiy_me, "layout/sheet_fragment_notifiy_me_0",
                R.layout.sheet_fragment_order_options, "layout/sheet_fragment_order_options_0");
        // sheet_fragment_payment and sheet_fragment_payment_disable are separate layouts with
        // separate ids, so each needs its own pair. The total reaches 139 pairs after this call.
        DrawableFactory.putLayouts(R.layout.sheet_fragment_payment, LAYOUT_IDS, "layout/sheet_fragment_payment_0",
                R.layout.sheet_fragment_payment_disable, "layout/sheet_fragment_payment_disable_0",
                R.layout.sheet_fragment_product_details_digital_cards,
                "layout/sheet_fragment_product_details_digital_cards_0", R.layout.sheet_fragment_product_group,
                "layout/sheet_fragment_product_group_0");
        DrawableFactory.putLayouts(R.layout.sheet_fragment_product_options, LAYOUT_IDS, "layout/sheet_fragment_product_options_0",
                R.layout.sheet_fragment_quick_order, "layout/sheet_fragment_quick_order_0",
                R.layout.sheet_fragment_report_comment, "layout/sheet_fragment_report_comment_0",
                R.layout.sheet_fragment_select_gender, "layout/sheet_fragment_select_gender_0");
        DrawableFactory.putLayouts(R.layout.sheet_fragment_select_gift_messages, LAYOUT_IDS, "layout/sheet_fragment_select_gift_messages_0",
                R.layout.sheet_fragment_select_language, "layout/sheet_fragment_select_language_0",
                R.layout.sheet_fragment_select_option, "layout/sheet_fragment_select_option_0",
                R.layout.sheet_fragment_settings_currency, "layout/sheet_fragment_settings_currency_0");
        DrawableFactory.putLayouts(R.layout.sheet_fragment_settings_language, LAYOUT_IDS, "layout/sheet_fragment_settings_language_0",
                R.layout.sheet_fragment_settings_options, "layout/sheet_fragment_settings_options_0",
                R.layout.sheet_fragment_size_guide, "layout/sheet_fragment_size_guide_0",
                R.layout.sheet_fragment_sorting, "layout/sheet_fragment_sorting_0");
        DrawableFactory.putLayouts(R.layout.sheet_fragment_special_offer, LAYOUT_IDS, "layout/sheet_fragment_special_offer_0",
                R.layout.sheet_fragment_special_price, "layout/sheet_fragment_special_price_0",
                R.layout.sheet_fragment_special_price_success, "layout/sheet_fragment_special_price_success_0",
                R.layout.sheet_fragment_upload_image, "layout/sheet_fragment_upload_image_0");
        // This call covers sheet_fragment_write_note, the last sheet_fragment_ entry, and the
        // first three view_ entries. The total is 159 pairs.
        DrawableFactory.putLayouts(R.layout.sheet_fragment_write_note, LAYOUT_IDS, "layout/sheet_fragment_write_note_0", R.layout.view_app_preview,
                "layout/view_app_preview_0", R.layout.view_blogs, "layout/view_blogs_0", R.layout.view_brand_info,
                "layout/view_brand_info_0");
        DrawableFactory.putLayouts(R.layout.view_cart_total, LAYOUT_IDS, "layout/view_cart_total_0", R.layout.view_cart_total_horizontal,
                "layout/view_cart_total_horizontal_0", R.layout.view_categories_and_search,
                "layout/view_categories_and_search_0", R.layout.view_categories_home_page,
                "layout/view_categories_home_page_0");
        // view_debug is registered unconditionally, because this block never reads DebugFlags.
        DrawableFactory.putLayouts(R.layout.view_custom_background_bottom_tabs, LAYOUT_IDS, "layout/view_custom_background_bottom_tabs_0",
                R.layout.view_custom_search, "layout/view_custom_search_0", R.layout.view_custom_toast,
                "layout/view_custom_toast_0", R.layout.view_debug, "layout/view_debug_0");
        DrawableFactory.putLayouts(R.layout.view_empty_state, LAYOUT_IDS, "layout/view_empty_state_0", R.layout.view_gift_information,
                "layout/view_gift_information_0", R.layout.view_notify_me_button, "layout/view_notify_me_button_0",
                R.layout.view_options, "layout/view_options_0");
        DrawableFactory.putLayouts(R.layout.view_pager_indicator, LAYOUT_IDS, "layout/view_pager_indicator_0", R.layout.view_products_slider,
                "layout/view_products_slider_0", R.layout.view_quantity_item, "layout/view_quantity_item_0",
                R.layout.view_receiver_information, "layout/view_receiver_information_0");
        // This is the final helper call, bringing the total to 179 pairs. The three remaining
        // view_ entries go in by direct put, key first.
        DrawableFactory.putLayouts(R.layout.view_recycler_with_indicator, LAYOUT_IDS, "layout/view_recycler_with_indicator_0",
                R.layout.view_recycler_with_section, "layout/view_recycler_with_section_0", R.layout.view_sorting,
                "layout/view_sorting_0", R.layout.view_square_photos, "layout/view_square_photos_0");
        // These three direct puts bring the total to 182, which matches the capacity given to
        // LAYOUT_IDS.
        LAYOUT_IDS.put("layout/view_stepper_0", R.layout.view_stepper);
        LAYOUT_IDS.put("layout/view_testimonials_0", R.layout.view_testimonials);
        LAYOUT_IDS.put("layout/view_weight_and_size_table_0", R.layout.view_weight_and_size_table);
    }
}
