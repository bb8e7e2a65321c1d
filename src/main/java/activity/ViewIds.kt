/*
 * Gives layout ids short names as compile-time constants. Each constant is only the id integer, so
 * a lookup with it works only in a view whose layout holds that id.
 */
package activity

import lv.bite.manabite.R

/**
 * Readable names for the ids of views that list rows look up with findViewById.
 */
object ViewIds {
    // Customer support feedback topic row
    const val topicText = R.id.a_customer_support_feedback_topic_list_row_name

    // Service blocking row
    const val mainContainer = R.id.l_blocking_cl_main_container
    /**
     * Renaming or removing any of these layout ids breaks compilation here, which keeps the names
     * in step with the blocking row layout.
     */
    const val confirmContainer = R.id.l_blocking_cl_confirm_container
    const val divider = R.id.l_blocking_view
    const val serviceName = R.id.l_blocking_tv_title
    const val blockButton = R.id.l_blocking_db_button
    const val unblockButton = R.id.l_blocking_db_button_blocked
    const val confirmHeading = R.id.l_blocking_confirm_tv_name
    const val confirmText = R.id.l_blocking_confirm_tv_description
    const val cancelAction = R.id.l_blocking_confirm_tv_cancel
    const val approveButton = R.id.l_blocking_b_confirm
    const val approveLoader = R.id.l_blocking_glpb_confirm_loader

    // Customer support FAQ row
    const val faqQuestionId = R.id.a_customer_support_faq_list_row_question
    /**
     * findViewById returns null for an id missing from the inflated row, so the FAQ row code needs
     * one layout that holds all of these ids.
     */
    const val faqAnswerId = R.id.a_customer_support_faq_list_row_answer
    const val feedbackQuestionId = R.id.a_customer_support_faq_list_row_helpful_title
    const val yesFeedbackId = R.id.a_customer_support_faq_list_row_helpful_yes
    const val noFeedbackId = R.id.a_customer_support_faq_list_row_helpful_no
    const val expandClickAreaId = R.id.l_customer_support_faq_list_row_parent_container
    const val expandCollapseContainerId = R.id.l_customer_support_faq_list_row_child_container
    const val chevronId = R.id.a_customer_support_faq_list_row_arrow

    // Offer rows: the price-with-button block and the device image thumbnails
    const val addButton = R.id.buy_button
    const val priceDescriptionText = R.id.price_label_text
    const val discountedPriceText = R.id.price_value_text
    const val previousPriceText = R.id.old_price_text
    /**
     * Unlike the price ids above, this one names a view of the selectable product item.
     */
    const val deviceIconBackgroundView = R.id.item_product_selectable_img_background
}
