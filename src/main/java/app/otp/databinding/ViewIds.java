/*
 * Holds integer identifiers for named views and layout tags, as static final int fields read
 * through the class name. Fields with an initializer are compile-time constants that javac copies
 * into every class that reads them. The others are blank finals that the static block at the
 * bottom assigns once, when the class is first initialized. Every value shares the prefix 0x7f08
 * and runs without gaps from 0x7f080000 to 0x7f0801cf, rising by one in declaration order, which
 * is character-code order of the names. There are no methods and no mutable state.
 */
package app.otp.databinding;

/**
 * Declared final, so no subclass can add or hide a field. Every member is static, so callers write
 * ViewIds.NAME and never need an instance.
 */
public final class ViewIds {
  /**
   * Start of the sequence: each later field is exactly one higher than the field declared before
   * it. ALT is 0x7f080000, which is 2131230720 in decimal and stays positive as an int. The last
   * value, zone at 0x7f0801cf, is 2131231183.
   */
  public static final int ALT = 0x7f080000;

  /**
   * Because CTRL has an initializer, it is a constant variable, and javac copies 0x7f080001 into
   * each class that reads it. Changing the number here has no effect on those classes until they
   * are recompiled.
   */
  public static final int CTRL = 0x7f080001;

  public static final int FUNCTION = 0x7f080002;

  /**
   * Java names are case-sensitive, so IMAGE (0x7f080003) and the lower-case image further down
   * (0x7f0800db) are separate fields with separate ids. Passing one where the other is meant
   * compiles without complaint.
   */
  public static final int IMAGE = 0x7f080003;

  public static final int INITIAL = 0x7f080004;

  /**
   * Nothing in the language stops two fields from sharing a number. Only the unbroken one-step
   * sequence keeps them distinct, so a new or changed value must not repeat one already used.
   */
  public static final int META = 0x7f080005;

  public static final int SHIFT = 0x7f080006;

  /**
   * The order follows character codes, where 'A' to 'Z' come before '_' and '_' comes before 'a'
   * to 'z'. That is why upper-case names come first and SYM (0x7f080007) is followed by
   * _code_redeem_used_text rather than by a lower-case name.
   */
  public static final int SYM = 0x7f080007;

  /**
   * Declared without a value, so this is a blank final that the static block assigns once, giving
   * it 0x7f080008, one above SYM. Unlike an initialized field, it is not a compile-time constant,
   * so it cannot be a case label in a switch. Reading it from another class first triggers
   * initialization of ViewIds.
   */
  public static final int _code_redeem_used_text;

  public static final int acc_no;

  public static final int acc_no_update;

  /**
   * Fills the gap between acc_no_update (0x7f08000a, set in the static block) and
   * acc_no_update_two (0x7f08000c). Inline values and static-block values interleave into one
   * unbroken run, so renumbering either kind shifts the other.
   */
  public static final int acc_no_update_layout = 0x7f08000b;

  public static final int acc_no_update_two = 0x7f08000c;

  public static final int acc_open_date;

  public static final int accessibility_action_clickable_span = 0x7f08000e;

  public static final int accessibility_custom_action_0 = 0x7f08000f;

  public static final int accessibility_custom_action_1 = 0x7f080010;

  /**
   * Names compare character by character, so accessibility_custom_action_10 through _19 sort
   * before accessibility_custom_action_2, because '1' precedes '2'. As a result, the numeric
   * suffix does not match id order: action_1 is 0x7f080010 while action_2 is 0x7f08001b.
   */
  public static final int accessibility_custom_action_10 = 0x7f080011;

  public static final int accessibility_custom_action_11 = 0x7f080012;

  public static final int accessibility_custom_action_12 = 0x7f080013;

  public static final int accessibility_custom_action_13 = 0x7f080014;

  public static final int accessibility_custom_action_14 = 0x7f080015;

  public static final int accessibility_custom_action_15 = 0x7f080016;

  public static final int accessibility_custom_action_16 = 0x7f080017;

  public static final int accessibility_custom_action_17 = 0x7f080018;

  public static final int accessibility_custom_action_18 = 0x7f080019;

  public static final int accessibility_custom_action_19 = 0x7f08001a;

  public static final int accessibility_custom_action_2 = 0x7f08001b;

  public static final int accessibility_custom_action_20 = 0x7f08001c;

  public static final int accessibility_custom_action_21 = 0x7f08001d;

  public static final int accessibility_custom_action_22 = 0x7f08001e;

  public static final int accessibility_custom_action_23 = 0x7f08001f;

  public static final int accessibility_custom_action_24 = 0x7f080020;

  public static final int accessibility_custom_action_25 = 0x7f080021;

  public static final int accessibility_custom_action_26 = 0x7f080022;

  public static final int accessibility_custom_action_27 = 0x7f080023;

  public static final int accessibility_custom_action_28 = 0x7f080024;

  public static final int accessibility_custom_action_29 = 0x7f080025;

  public static final int accessibility_custom_action_3 = 0x7f080026;

  public static final int accessibility_custom_action_30 = 0x7f080027;

  public static final int accessibility_custom_action_31 = 0x7f080028;

  public static final int accessibility_custom_action_4 = 0x7f080029;

  public static final int accessibility_custom_action_5 = 0x7f08002a;

  public static final int accessibility_custom_action_6 = 0x7f08002b;

  public static final int accessibility_custom_action_7 = 0x7f08002c;

  public static final int accessibility_custom_action_8 = 0x7f08002d;

  public static final int accessibility_custom_action_9 = 0x7f08002e;

  /**
   * The digit '0' has a lower character code than '_', so action0 (0x7f08002f) sorts ahead of
   * action_bar, which the static block sets to the next value, 0x7f080030.
   */
  public static final int action0 = 0x7f08002f;

  public static final int action_bar;

  public static final int action_bar_activity_content = 0x7f080031;

  public static final int action_bar_container = 0x7f080032;

  public static final int action_bar_root = 0x7f080033;

  public static final int action_bar_spinner = 0x7f080034;

  public static final int action_bar_subtitle = 0x7f080035;

  public static final int action_bar_title = 0x7f080036;

  public static final int action_container = 0x7f080037;

  public static final int action_context_bar = 0x7f080038;

  public static final int action_divider = 0x7f080039;

  public static final int action_image = 0x7f08003a;

  public static final int action_menu_divider = 0x7f08003b;

  public static final int action_menu_presenter = 0x7f08003c;

  public static final int action_mode_bar = 0x7f08003d;

  public static final int action_mode_bar_stub = 0x7f08003e;

  public static final int action_mode_close_button = 0x7f08003f;

  public static final int action_text = 0x7f080040;

  public static final int actions = 0x7f080041;

  public static final int activity_chooser_view_content = 0x7f080042;

  public static final int activity_main = 0x7f080043;

  public static final int add = 0x7f080044;

  public static final int add_nid_pic;

  public static final int add_profile_pic;

  public static final int address;

  public static final int adjust_height = 0x7f080048;

  public static final int adjust_width = 0x7f080049;

  public static final int alertTitle = 0x7f08004a;

  public static final int all = 0x7f08004b;

  public static final int always = 0x7f08004c;

  public static final int amdp_animator = 0x7f08004d;

  public static final int amdp_cancel = 0x7f08004e;

  public static final int amdp_date_picker_day = 0x7f08004f;

  public static final int amdp_date_picker_header = 0x7f080050;

  public static final int amdp_date_picker_month = 0x7f080051;

  public static final int amdp_date_picker_month_and_day = 0x7f080052;

  public static final int amdp_date_picker_year = 0x7f080053;

  public static final int amdp_day_picker_selected_date_layout = 0x7f080054;

  public static final int amdp_done_background = 0x7f080055;

  public static final int amdp_month_arrow_left = 0x7f080056;

  public static final int amdp_month_arrow_right = 0x7f080057;

  public static final int amdp_month_picker = 0x7f080058;

  public static final int amdp_month_text_view = 0x7f080059;

  public static final int amdp_ok = 0x7f08005a;

  public static final int area;

  public static final int async = 0x7f08005c;

  public static final int auto = 0x7f08005d;

  public static final int bank_info_text;

  public static final int bank_status;

  public static final int bank_text;

  public static final int barrier = 0x7f080061;

  public static final int beginning = 0x7f080062;

  public static final int berger_text = 0x7f080063;

  public static final int blocking = 0x7f080064;

  public static final int bottom = 0x7f080065;

  public static final int brand_name = 0x7f080066;

  public static final int btnResend = 0x7f080067;

  public static final int btnVerify = 0x7f080068;

  public static final int buttonPanel = 0x7f080069;

  public static final int cam;

  public static final int cam_text;

  public static final int cameraPreviewS = 0x7f08006c;

  public static final int cancel_action = 0x7f08006d;

  public static final int card_no = 0x7f08006e;

  public static final int card_no_cr;

  public static final int center = 0x7f080070;

  public static final int center_horizontal = 0x7f080071;

  public static final int center_layout = 0x7f080072;

  public static final int center_vertical = 0x7f080073;

  public static final int chains = 0x7f080074;

  /**
   * Compared letter by letter, "chains" and "changePassword" first differ at 'i' versus 'n'. So
   * chains holds 0x7f080074 and changePassword takes 0x7f080075 in the static block.
   */
  public static final int changePassword;

  public static final int checkbox = 0x7f080076;

  public static final int checked = 0x7f080077;

  public static final int chronometer = 0x7f080078;

  public static final int clip_horizontal = 0x7f080079;

  public static final int clip_vertical = 0x7f08007a;

  public static final int close;

  public static final int code_redeem_layout = 0x7f08007c;

  public static final int code_redem;

  public static final int code_search;

  public static final int code_search_input;

  public static final int code_search_layout = 0x7f080080;

  public static final int collapseActionView = 0x7f080081;

  public static final int container = 0x7f080082;

  public static final int content = 0x7f080083;

  public static final int contentPanel = 0x7f080084;

  public static final int coordinator = 0x7f080085;

  public static final int credit_amount = 0x7f080086;

  public static final int current_time;

  public static final int custom = 0x7f080088;

  public static final int customPanel = 0x7f080089;

  public static final int customText = 0x7f08008a;

  public static final int customText2 = 0x7f08008b;

  public static final int customText3 = 0x7f08008c;

  public static final int dark = 0x7f08008d;

  public static final int dashboard = 0x7f08008e;

  public static final int dataBinding = 0x7f08008f;

  public static final int date = 0x7f080090;

  public static final int date_of_uses;

  public static final int days;

  /**
   * 'L' (0x4c) sorts before '_' (0x5f), so dealerList (0x7f080093) precedes dealer_code
   * (0x7f080094). dealerList and dealer_list, set to 0x7f080096, are different fields holding
   * different ids.
   */
  public static final int dealerList;

  public static final int dealer_code = 0x7f080094;

  public static final int dealer_info_text;

  public static final int dealer_list;

  public static final int dealer_name = 0x7f080097;

  public static final int dealer_text;

  public static final int decor_content_parent = 0x7f080099;

  public static final int default_activity_button = 0x7f08009a;

  public static final int depo_name;

  public static final int depo_num;

  public static final int depo_text;

  public static final int design_bottom_sheet = 0x7f08009e;

  public static final int design_menu_item_action_area = 0x7f08009f;

  public static final int design_menu_item_action_area_stub = 0x7f0800a0;

  public static final int design_menu_item_text = 0x7f0800a1;

  public static final int design_navigation_view = 0x7f0800a2;

  public static final int detail_layout;

  public static final int detail_wpm;

  public static final int dialog_button = 0x7f0800a5;

  public static final int dimensions = 0x7f0800a6;

  public static final int direct = 0x7f0800a7;

  public static final int dis_text;

  public static final int disableHome = 0x7f0800a9;

  public static final int drawerNavigationIcon;

  public static final int drawerTitle;

  public static final int due_amount;

  public static final int edate;

  public static final int edit_query = 0x7f0800ae;

  public static final int edtNo1 = 0x7f0800af;

  public static final int edtNo2 = 0x7f0800b0;

  public static final int edtNo3 = 0x7f0800b1;

  public static final int edtNo4 = 0x7f0800b2;

  public static final int end = 0x7f0800b3;

  public static final int end_padder = 0x7f0800b4;

  public static final int enterAlways = 0x7f0800b5;

  public static final int enterAlwaysCollapsed = 0x7f0800b6;

  public static final int exitUntilCollapsed = 0x7f0800b7;

  public static final int expand_activities_button = 0x7f0800b8;

  public static final int expanded_menu = 0x7f0800b9;

  public static final int fill = 0x7f0800ba;

  public static final int fill_horizontal = 0x7f0800bb;

  public static final int fill_vertical = 0x7f0800bc;

  public static final int filled = 0x7f0800bd;

  public static final int fixed = 0x7f0800be;

  public static final int forever = 0x7f0800bf;

  public static final int found_sign;

  public static final int g_account;

  public static final int g_code;

  public static final int g_date;

  public static final int g_name;

  public static final int g_phone;

  /**
   * g_account through g_phone (0x7f0800c1 to 0x7f0800c5) come before gal (0x7f0800c6) because '_'
   * sorts before 'a'. Both groups are blank finals filled in the static block.
   */
  public static final int gal;

  public static final int ghost_view = 0x7f0800c7;

  public static final int gift_list = 0x7f0800c8;

  public static final int gift_text;

  public static final int glide_custom_view_target_tag = 0x7f0800ca;

  public static final int gone = 0x7f0800cb;

  public static final int group_divider = 0x7f0800cc;

  public static final int groups = 0x7f0800cd;

  public static final int guideline = 0x7f0800ce;

  public static final int guideline2 = 0x7f0800cf;

  public static final int header = 0x7f0800d0;

  /**
   * history, historyView, history_layout and history_text take four consecutive static-block
   * values, 0x7f0800d1 to 0x7f0800d4. That is why home, the next inline constant, is 0x7f0800d5.
   */
  public static final int history;

  public static final int historyView;

  public static final int history_layout;

  public static final int history_text;

  public static final int home = 0x7f0800d5;

  public static final int homeAsUp = 0x7f0800d6;

  public static final int icon = 0x7f0800d7;

  public static final int icon_group = 0x7f0800d8;

  public static final int icon_only = 0x7f0800d9;

  public static final int ifRoom = 0x7f0800da;

  public static final int image = 0x7f0800db;

  public static final int imageView = 0x7f0800dc;

  public static final int img_bg = 0x7f0800dd;

  public static final int info = 0x7f0800de;

  public static final int invisible = 0x7f0800df;

  public static final int italic = 0x7f0800e0;

  public static final int item_touch_helper_previous_elevation = 0x7f0800e1;

  public static final int labeled = 0x7f0800e2;

  public static final int largeLabel = 0x7f0800e3;

  public static final int last_payment_date;

  public static final int left = 0x7f0800e5;

  public static final int light = 0x7f0800e6;

  public static final int line1 = 0x7f0800e7;

  public static final int line3 = 0x7f0800e8;

  public static final int linearLayout = 0x7f0800e9;

  public static final int listMode = 0x7f0800ea;

  public static final int list_item = 0x7f0800eb;

  /**
   * log_out is a blank final set to 0x7f0800ec, while log_out_text right after it is an inline
   * constant, 0x7f0800ed. Only the second can be used where Java requires a constant expression.
   */
  public static final int log_out;

  public static final int log_out_text = 0x7f0800ed;

  public static final int logo = 0x7f0800ee;

  public static final int lol = 0x7f0800ef;

  public static final int main_layout;

  public static final int masked = 0x7f0800f1;

  public static final int media_actions = 0x7f0800f2;

  public static final int member_text;

  public static final int message = 0x7f0800f4;

  public static final int messageText;

  public static final int message_layout;

  public static final int middle = 0x7f0800f7;

  public static final int mini = 0x7f0800f8;

  public static final int mobile;

  public static final int mtrl_child_content_container = 0x7f0800fa;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0800fb;

  public static final int multiply = 0x7f0800fc;

  public static final int name_of_used;

  public static final int navigate_buttons = 0x7f0800fe;

  public static final int navigation_header_container = 0x7f0800ff;

  public static final int never = 0x7f080100;

  public static final int nid_ic = 0x7f080101;

  public static final int nid_image;

  public static final int nid_image_view_layout;

  public static final int nid_pic_text = 0x7f080104;

  public static final int no;

  public static final int none = 0x7f080106;

  public static final int normal = 0x7f080107;

  public static final int not_found;

  public static final int notice;

  public static final int noticeText = 0x7f08010a;

  public static final int notification_background = 0x7f08010b;

  public static final int notification_main_column = 0x7f08010c;

  public static final int notification_main_column_container = 0x7f08010d;

  public static final int off = 0x7f08010e;

  public static final int office_address;

  public static final int ok;

  public static final int on = 0x7f080111;

  public static final int onAttachStateChangeListener = 0x7f080112;

  public static final int onDateChanged = 0x7f080113;

  public static final int outline = 0x7f080114;

  /**
   * The p_ names sort ahead of packed for the same '_' before 'a' reason. They occupy 0x7f080115
   * to 0x7f08011c in the static block, so packed lands at 0x7f08011d.
   */
  public static final int p_acc_no;

  public static final int p_closing_balance;

  public static final int p_date;

  public static final int p_history_list;

  public static final int p_mobile_no;

  public static final int p_month;

  public static final int p_name;

  public static final int p_opening_balance;

  public static final int packed = 0x7f08011d;

  public static final int paint_acc_hist;

  public static final int paint_search;

  public static final int painter_data_update;

  public static final int painter_name;

  public static final int painter_phn_text = 0x7f080122;

  public static final int painter_text;

  public static final int painter_update_acc;

  public static final int painter_update_name;

  public static final int parallax = 0x7f080126;

  public static final int parent = 0x7f080127;

  public static final int parentPanel = 0x7f080128;

  public static final int parent_matrix = 0x7f080129;

  public static final int pass_layout = 0x7f08012a;

  public static final int percent = 0x7f08012b;

  public static final int phone_bs;

  public static final int phone_cr;

  public static final int phone_of_used;

  public static final int pic_ic = 0x7f08012f;

  public static final int pin = 0x7f080130;

  public static final int pro_pic = 0x7f080131;

  public static final int pro_pic_text = 0x7f080132;

  public static final int profile_image;

  public static final int profile_image_view_layout;

  public static final int profile_toolbar = 0x7f080135;

  public static final int progress_circular = 0x7f080136;

  public static final int progress_horizontal = 0x7f080137;

  public static final int ps;

  public static final int radio = 0x7f080139;

  public static final int reject;

  public static final int remove_image;

  public static final int remove_image_nid;

  public static final int request;

  public static final int request_acc_name;

  public static final int request_acc_no;

  public static final int request_button;

  public static final int request_layout;

  public static final int retry_button;

  public static final int right = 0x7f080143;

  public static final int right_icon = 0x7f080144;

  public static final int right_side = 0x7f080145;

  public static final int sales_office;

  public static final int saveUpdate;

  public static final int save_image_matrix = 0x7f080148;

  public static final int save_non_transition_alpha = 0x7f080149;

  public static final int save_scale_type = 0x7f08014a;

  public static final int sc_text = 0x7f08014b;

  public static final int scan_cr;

  public static final int scan_search;

  public static final int screen = 0x7f08014e;

  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable are
   * distinct fields with ids 0x7f08014f through 0x7f080154. scrollView and scroll_view differ only
   * by case and an underscore, so picking the wrong one yields a valid but different id.
   */
  public static final int scroll = 0x7f08014f;

  public static final int scrollIndicatorDown = 0x7f080150;

  public static final int scrollIndicatorUp = 0x7f080151;

  public static final int scrollView = 0x7f080152;

  public static final int scroll_view = 0x7f080153;

  public static final int scrollable = 0x7f080154;

  public static final int sdate;

  public static final int search;

  public static final int search_badge = 0x7f080157;

  public static final int search_bar = 0x7f080158;

  public static final int search_button = 0x7f080159;

  public static final int search_close_btn = 0x7f08015a;

  public static final int search_dealer;

  public static final int search_edit_frame = 0x7f08015c;

  public static final int search_go_btn = 0x7f08015d;

  public static final int search_layout = 0x7f08015e;

  public static final int search_layout_parent = 0x7f08015f;

  public static final int search_mag_icon = 0x7f080160;

  public static final int search_plate = 0x7f080161;

  public static final int search_src_text = 0x7f080162;

  public static final int search_voice_btn = 0x7f080163;

  public static final int select_bank_info;

  public static final int select_cam_type;

  public static final int select_dealer;

  public static final int select_dealer_type;

  public static final int select_depo_type;

  /**
   * select_dialog_listview is the only inline constant among the select_ names. The others get
   * 0x7f080164 to 0x7f080168 and 0x7f08016a to 0x7f08016d in the static block, on either side of
   * its 0x7f080169.
   */
  public static final int select_dialog_listview = 0x7f080169;

  public static final int select_dis_type;

  public static final int select_gift;

  public static final int select_member_type;

  public static final int select_painter_type;

  public static final int selected = 0x7f08016e;

  public static final int shortcut = 0x7f08016f;

  public static final int showCustom = 0x7f080170;

  public static final int showHome = 0x7f080171;

  public static final int showTitle = 0x7f080172;

  public static final int sign_in;

  public static final int smallLabel = 0x7f080174;

  public static final int snackbar_action = 0x7f080175;

  public static final int snackbar_text = 0x7f080176;

  public static final int snap = 0x7f080177;

  public static final int snapMargins = 0x7f080178;

  public static final int spacer = 0x7f080179;

  public static final int split_action_bar = 0x7f08017a;

  public static final int spread = 0x7f08017b;

  public static final int spread_inside = 0x7f08017c;

  public static final int src_atop = 0x7f08017d;

  public static final int src_in = 0x7f08017e;

  public static final int src_over = 0x7f08017f;

  public static final int standard = 0x7f080180;

  public static final int start = 0x7f080181;

  public static final int status_bar_latest_event_content = 0x7f080182;

  public static final int stretch = 0x7f080183;

  public static final int submenuarrow = 0x7f080184;

  public static final int submit;

  /**
   * submit_area holds 0x7f080186, between submit (0x7f080185) and submit_bs (0x7f080187), both of
   * which are assigned in the static block. A shorter name that is a prefix of a longer one always
   * sorts first.
   */
  public static final int submit_area = 0x7f080186;

  public static final int submit_bs;

  public static final int submit_cr;

  public static final int submit_for_new_pass;

  public static final int submit_search;

  public static final int submit_wpm;

  public static final int success_btn;

  public static final int sumbit_history;

  public static final int tabMode = 0x7f08018e;

  public static final int tag_accessibility_actions = 0x7f08018f;

  public static final int tag_accessibility_clickable_spans = 0x7f080190;

  public static final int tag_accessibility_heading = 0x7f080191;

  public static final int tag_accessibility_pane_title = 0x7f080192;

  public static final int tag_screen_reader_focusable = 0x7f080193;

  public static final int tag_transition_group = 0x7f080194;

  public static final int tag_unhandled_key_event_manager = 0x7f080195;

  public static final int tag_unhandled_key_listeners = 0x7f080196;

  public static final int take_photo_text;

  public static final int territory;

  public static final int text = 0x7f080199;

  public static final int text2 = 0x7f08019a;

  public static final int textSpacerNoButtons = 0x7f08019b;

  public static final int textSpacerNoTitle = 0x7f08019c;

  public static final int textStart = 0x7f08019d;

  public static final int textWatcher = 0x7f08019e;

  /**
   * text_input_password_toggle and textinput_counter differ only by underscores. They are separate
   * fields with ids 0x7f08019f and 0x7f0801a0, and textWatcher (0x7f08019e) sorts before both
   * because 'W' precedes '_'.
   */
  public static final int text_input_password_toggle = 0x7f08019f;

  public static final int textinput_counter = 0x7f0801a0;

  public static final int textinput_error = 0x7f0801a1;

  public static final int textinput_helper_text = 0x7f0801a2;

  public static final int time = 0x7f0801a3;

  public static final int title = 0x7f0801a4;

  public static final int titleDividerNoCustom = 0x7f0801a5;

  public static final int title_template = 0x7f0801a6;

  public static final int toolbar = 0x7f0801a7;

  public static final int top = 0x7f0801a8;

  public static final int topPanel = 0x7f0801a9;

  public static final int touch_outside = 0x7f0801aa;

  public static final int transition_current_scene = 0x7f0801ab;

  public static final int transition_layout_save = 0x7f0801ac;

  public static final int transition_position = 0x7f0801ad;

  public static final int transition_scene_layoutid_cache = 0x7f0801ae;

  public static final int transition_transform = 0x7f0801af;

  public static final int txtResult = 0x7f0801b0;

  public static final int unchecked = 0x7f0801b1;

  public static final int uniform = 0x7f0801b2;

  public static final int unlabeled = 0x7f0801b3;

  public static final int up = 0x7f0801b4;

  public static final int update_data;

  public static final int update_data_layout;

  public static final int update_digit_text = 0x7f0801b7;

  public static final int useLogo = 0x7f0801b8;

  public static final int used_layout;

  public static final int used_text;

  /**
   * used_text_ differs from used_text only by the trailing underscore. A name that extends another
   * sorts right after it, so they take 0x7f0801ba and 0x7f0801bb from the static block.
   */
  public static final int used_text_;

  public static final int user;

  public static final int user_code_no;

  public static final int user_new_pass;

  public static final int user_old_pass;

  public static final int user_pass;

  public static final int user_phn_no;

  public static final int versionName = 0x7f0801c2;

  public static final int view = 0x7f0801c3;

  public static final int view2 = 0x7f0801c4;

  public static final int view3 = 0x7f0801c5;

  public static final int view4 = 0x7f0801c6;

  public static final int view_offset_helper = 0x7f0801c7;

  public static final int visible = 0x7f0801c8;

  public static final int wide = 0x7f0801c9;

  public static final int withText = 0x7f0801ca;

  public static final int wpm;

  public static final int wrap = 0x7f0801cc;

  /**
   * wrap_content (0x7f0801cd) is the last inline constant. The remaining fields, yes and zone, are
   * blank finals that finish the run at 0x7f0801ce and 0x7f0801cf.
   */
  public static final int wrap_content = 0x7f0801cd;

  public static final int yes;

  public static final int zone;

  // the ids that the layouts pin (res/values/public.xml) in the same order
  static {
    // Each blank final above must be definitely assigned exactly once in this block. Deleting a
    // line leaves a field unassigned, which is a compile error, and assigning a field twice is
    // rejected too. Because every statement assigns a literal, their relative order changes no
    // value. A new field declared without a value needs its own line here.
    _code_redeem_used_text = 0x7f080008;
    acc_no = 0x7f080009;
    acc_no_update = 0x7f08000a;
    acc_open_date = 0x7f08000d;
    action_bar = 0x7f080030;
    add_nid_pic = 0x7f080045;
    add_profile_pic = 0x7f080046;
    address = 0x7f080047;
    area = 0x7f08005b;
    bank_info_text = 0x7f08005e;
    bank_status = 0x7f08005f;
    bank_text = 0x7f080060;
    cam = 0x7f08006a;
    cam_text = 0x7f08006b;
    card_no_cr = 0x7f08006f;
    changePassword = 0x7f080075;
    close = 0x7f08007b;
    code_redem = 0x7f08007d;
    code_search = 0x7f08007e;
    code_search_input = 0x7f08007f;
    current_time = 0x7f080087;
    date_of_uses = 0x7f080091;
    days = 0x7f080092;
    dealerList = 0x7f080093;
    dealer_info_text = 0x7f080095;
    dealer_list = 0x7f080096;
    dealer_text = 0x7f080098;
    depo_name = 0x7f08009b;
    depo_num = 0x7f08009c;
    depo_text = 0x7f08009d;
    detail_layout = 0x7f0800a3;
    detail_wpm = 0x7f0800a4;
    dis_text = 0x7f0800a8;
    drawerNavigationIcon = 0x7f0800aa;
    drawerTitle = 0x7f0800ab;
    due_amount = 0x7f0800ac;
    edate = 0x7f0800ad;
    found_sign = 0x7f0800c0;
    g_account = 0x7f0800c1;
    g_code = 0x7f0800c2;
    g_date = 0x7f0800c3;
    g_name = 0x7f0800c4;
    g_phone = 0x7f0800c5;
    gal = 0x7f0800c6;
    gift_text = 0x7f0800c9;
    history = 0x7f0800d1;
    historyView = 0x7f0800d2;
    history_layout = 0x7f0800d3;
    history_text = 0x7f0800d4;
    last_payment_date = 0x7f0800e4;
    log_out = 0x7f0800ec;
    main_layout = 0x7f0800f0;
    member_text = 0x7f0800f3;
    messageText = 0x7f0800f5;
    message_layout = 0x7f0800f6;
    mobile = 0x7f0800f9;
    name_of_used = 0x7f0800fd;
    nid_image = 0x7f080102;
    nid_image_view_layout = 0x7f080103;
    no = 0x7f080105;
    not_found = 0x7f080108;
    notice = 0x7f080109;
    office_address = 0x7f08010f;
    ok = 0x7f080110;
    p_acc_no = 0x7f080115;
    p_closing_balance = 0x7f080116;
    p_date = 0x7f080117;
    p_history_list = 0x7f080118;
    p_mobile_no = 0x7f080119;
    p_month = 0x7f08011a;
    p_name = 0x7f08011b;
    p_opening_balance = 0x7f08011c;
    paint_acc_hist = 0x7f08011e;
    paint_search = 0x7f08011f;
    painter_data_update = 0x7f080120;
    painter_name = 0x7f080121;
    painter_text = 0x7f080123;
    painter_update_acc = 0x7f080124;
    painter_update_name = 0x7f080125;
    phone_bs = 0x7f08012c;
    phone_cr = 0x7f08012d;
    phone_of_used = 0x7f08012e;
    profile_image = 0x7f080133;
    profile_image_view_layout = 0x7f080134;
    ps = 0x7f080138;
    reject = 0x7f08013a;
    remove_image = 0x7f08013b;
    remove_image_nid = 0x7f08013c;
    request = 0x7f08013d;
    request_acc_name = 0x7f08013e;
    request_acc_no = 0x7f08013f;
    request_button = 0x7f080140;
    request_layout = 0x7f080141;
    retry_button = 0x7f080142;
    sales_office = 0x7f080146;
    saveUpdate = 0x7f080147;
    scan_cr = 0x7f08014c;
    scan_search = 0x7f08014d;
    sdate = 0x7f080155;
    search = 0x7f080156;
    search_dealer = 0x7f08015b;
    select_bank_info = 0x7f080164;
    select_cam_type = 0x7f080165;
    select_dealer = 0x7f080166;
    select_dealer_type = 0x7f080167;
    select_depo_type = 0x7f080168;
    select_dis_type = 0x7f08016a;
    select_gift = 0x7f08016b;
    select_member_type = 0x7f08016c;
    select_painter_type = 0x7f08016d;
    sign_in = 0x7f080173;
    submit = 0x7f080185;
    submit_bs = 0x7f080187;
    submit_cr = 0x7f080188;
    submit_for_new_pass = 0x7f080189;
    submit_search = 0x7f08018a;
    submit_wpm = 0x7f08018b;
    success_btn = 0x7f08018c;
    sumbit_history = 0x7f08018d;
    take_photo_text = 0x7f080197;
    territory = 0x7f080198;
    update_data = 0x7f0801b5;
    update_data_layout = 0x7f0801b6;
    used_layout = 0x7f0801b9;
    used_text = 0x7f0801ba;
    used_text_ = 0x7f0801bb;
    user = 0x7f0801bc;
    user_code_no = 0x7f0801bd;
    user_new_pass = 0x7f0801be;
    user_old_pass = 0x7f0801bf;
    user_pass = 0x7f0801c0;
    user_phn_no = 0x7f0801c1;
    wpm = 0x7f0801cb;
    yes = 0x7f0801ce;
    // This gives zone the highest value in the class. A field added after it in sort order would
    // need 0x7f0801d0 to keep the run unbroken, while one inserted earlier would renumber every
    // field that follows it.
    zone = 0x7f0801cf;
  }
}
