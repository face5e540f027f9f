package com.pk.im;

public final class R {
    private R() {}

    public static final class array {
        public static int emoji_filter_key = 2130903042;
        public static int emoji_filter_value = 2130903043;

        private array() {}
    }

    public static final class attr {
        public static int autoTurningTime = 2130968646;
        public static int blurRadius = 2130968719;
        public static int bottomLeftRadius = 2130968725;
        public static int bottomRightRadius = 2130968727;
        public static int canLoop = 2130968762;
        public static int centerColor = 2130968781;
        public static int cornersRadius = 2130968902;
        public static int dashGap = 2130968926;
        public static int dashWidth = 2130968927;
        public static int default_image = 2130968936;
        public static int dotted_line_width = 2130968950;
        public static int downsampleFactor = 2130968957;
        public static int duration_max = 2130968975;
        public static int endColor = 2130968983;
        public static int gradientType = 2130969060;
        public static int iconLeft = 2130969081;
        public static int iconMargin = 2130969082;
        public static int iconRight = 2130969084;
        public static int iconSize = 2130969085;
        public static int iconSrc = 2130969086;
        public static int image_radius = 2130969098;
        public static int indexBarPressBackground = 2130969100;
        public static int indexBarTextSize = 2130969101;
        public static int ios = 2130969105;
        public static int leftSwipe = 2130969211;
        public static int line_color = 2130969219;
        public static int line_stroke_height = 2130969220;
        public static int maxWidth = 2130969266;
        public static int mhsv_max_height = 2130969280;
        public static int overlayColor = 2130969340;
        public static int shadow_end_color = 2130969489;
        public static int shadow_inscribed_radius = 2130969490;
        public static int shadow_max_length = 2130969491;
        public static int shadow_start_color = 2130969492;
        public static int shape = 2130969493;
        public static int solidColor = 2130969513;
        public static int startColor = 2130969588;
        public static int storkColor = 2130969603;
        public static int storkWidth = 2130969604;
        public static int swipeEnable = 2130969615;
        public static int synthesized_default_image = 2130969620;
        public static int synthesized_image_bg = 2130969621;
        public static int synthesized_image_gap = 2130969622;
        public static int synthesized_image_size = 2130969623;
        public static int text = 2130969654;
        public static int textColor = 2130969683;
        public static int textSize = 2130969694;
        public static int topLeftRadius = 2130969729;
        public static int topRightRadius = 2130969730;

        private attr() {}
    }

    public static final class color {
        public static int _0059CB = 2131099649;
        public static int _333333 = 2131099686;
        public static int _DFE8F4 = 2131099787;
        public static int _ff000000 = 2131099823;
        public static int _ffffff = 2131099824;
        public static int black = 2131099870;
        public static int chat_message_bubble_high_light_dark_color = 2131099885;
        public static int chat_message_bubble_high_light_light_color = 2131099886;
        public static int partTranslucent = 2131100054;
        public static int purple_200 = 2131100121;
        public static int purple_500 = 2131100122;
        public static int purple_700 = 2131100123;
        public static int read_dot_bg = 2131100125;
        public static int slide_bar_hint_color = 2131100139;
        public static int split_lint_color = 2131100143;
        public static int teal_200 = 2131100154;
        public static int teal_700 = 2131100155;
        public static int text_color_gray = 2131100159;
        public static int text_gray1 = 2131100160;
        public static int text_tips_color = 2131100161;
        public static int transparent = 2131100165;
        public static int white = 2131100167;

        private color() {}
    }

    public static final class dimen {
        public static int btn_margin_bottom = 2131165288;
        public static int btn_margin_left = 2131165289;
        public static int btn_margin_middle = 2131165290;
        public static int btn_margin_right = 2131165291;
        public static int btn_margin_top = 2131165292;
        public static int btn_padding_left = 2131165294;
        public static int btn_padding_right = 2131165295;
        public static int chat_input_icon_size = 2131165299;
        public static int chat_item_padding_bottom = 2131165300;
        public static int chat_message_content_max_width = 2131165301;
        public static int fab_margin = 2131165442;

        private dimen() {}
    }

    public static final class drawable {
        public static int back_white = 2131230816;
        public static int biaoqing = 2131230831;
        public static int chat_bubble_other_bg_light = 2131230840;
        public static int chat_bubble_self_bg_light = 2131230841;
        public static int chat_other_bg = 2131230842;
        public static int chat_right_live_group_bg = 2131230843;
        public static int check_box_selected = 2131230844;
        public static int check_box_unselected = 2131230845;
        public static int checkbox_selector = 2131230846;
        public static int default_avatar = 2131230853;
        public static int del = 2131230858;
        public static int emoji_default = 2131230869;
        public static int face_delete = 2131230872;
        public static int ic_back1 = 2131230894;
        public static int ic_camera = 2131230899;
        public static int ic_chat_play_icon = 2131230900;
        public static int ic_launcher_background = 2131230926;
        public static int ic_launcher_foreground = 2131230927;
        public static int ic_more_file = 2131230933;
        public static int ic_more_file1 = 2131230934;
        public static int ic_no_wz = 2131230950;
        public static int ic_no_wz1 = 2131230951;
        public static int ic_volume_1 = 2131230992;
        public static int ic_volume_2 = 2131230993;
        public static int ic_volume_3 = 2131230994;
        public static int ic_volume_4 = 2131230995;
        public static int ic_volume_5 = 2131230996;
        public static int ic_volume_6 = 2131230997;
        public static int ic_volume_7 = 2131230998;
        public static int ic_volume_8 = 2131230999;
        public static int ic_volume_dialog_bg = 2131231000;
        public static int ic_volume_dialog_cancel = 2131231001;
        public static int ic_volume_dialog_length_short = 2131231002;
        public static int indicator_point_nomal = 2131231011;
        public static int indicator_point_select = 2131231012;
        public static int jianpan = 2131231014;
        public static int lb1 = 2131231024;
        public static int lb2 = 2131231025;
        public static int lb3 = 2131231026;
        public static int message_send_border = 2131231034;
        public static int message_send_fail = 2131231035;
        public static int msg_editor_border = 2131231036;
        public static int my_cursor = 2131231046;
        public static int paishe = 2131231061;
        public static int play_voice_message = 2131231068;
        public static int recording_volume = 2131231145;
        public static int selector_face_text = 2131231153;
        public static int shape_ffffff_a2a2a2_r10 = 2131231197;
        public static int shape_jb_7e46ea = 2131231205;
        public static int shape_white_r15 = 2131231213;
        public static int shipin = 2131231219;
        public static int tianjia = 2131231225;
        public static int tupian = 2131231228;
        public static int voice_btn_selector = 2131231259;
        public static int voice_msg_playing_1 = 2131231260;
        public static int voice_msg_playing_2 = 2131231261;
        public static int voice_msg_playing_3 = 2131231262;
        public static int yuyin = 2131231275;
        public static int zmy_ly = 2131231276;
        public static int zmy_yyzt = 2131231277;

        private drawable() {}
    }

    public static final class id {
        public static int LINEAR_GRADIENT = 2131296265;
        public static int RADIAL_GRADIENT = 2131296270;
        public static int SWEEP_GRADIENT = 2131296275;
        public static int activity_play = 2131296344;
        public static int audio_content_ll = 2131296367;
        public static int audio_play_iv = 2131296368;
        public static int audio_time_tv = 2131296369;
        public static int audio_unread = 2131296370;
        public static int banner = 2131296378;
        public static int but_record_start = 2131296417;
        public static int capture_layout = 2131296424;
        public static int chart_face_gv = 2131296438;
        public static int chat_input_layout = 2131296439;
        public static int chat_message_input = 2131296440;
        public static int chat_time_tv = 2131296441;
        public static int chat_tips_tv = 2131296442;
        public static int chat_voice_input = 2131296443;
        public static int content_image_iv = 2131296470;
        public static int content_image_iv1 = 2131296471;
        public static int face_btn = 2131296578;
        public static int face_first_set = 2131296579;
        public static int face_group_tab_icon = 2131296580;
        public static int face_image = 2131296581;
        public static int face_indicator = 2131296582;
        public static int face_viewPager = 2131296583;
        public static int face_view_group = 2131296584;
        public static int fouce_view = 2131296603;
        public static int fragment_image = 2131296606;
        public static int fragment_video = 2131296607;
        public static int frame_record = 2131296611;
        public static int imageView = 2131296647;
        public static int image_photo = 2131296654;
        public static int image_switch = 2131296658;
        public static int img1 = 2131296660;
        public static int img_del = 2131296666;
        public static int img_head = 2131296669;
        public static int input_extra_area = 2131296684;
        public static int is_read_tv = 2131296687;
        public static int jcameraview = 2131296707;
        public static int left_user_icon_view = 2131296723;
        public static int lin_file = 2131296738;
        public static int lin_info = 2131296743;
        public static int lin_left = 2131296748;
        public static int lin_play = 2131296759;
        public static int lin_right = 2131296764;
        public static int message_recyclerview = 2131296803;
        public static int message_sending_pb = 2131296804;
        public static int message_status_iv = 2131296805;
        public static int messsage_content_layout = 2131296806;
        public static int more_btn = 2131296821;
        public static int more_groups = 2131296822;
        public static int msg_body_tv = 2131296824;
        public static int msg_content_fl = 2131296825;
        public static int msg_content_ll = 2131296826;
        public static int msg_des = 2131296827;
        public static int msg_title = 2131296828;
        public static int oval = 2131296880;
        public static int preview_banner_image = 2131296909;
        public static int re_edit = 2131296973;
        public static int recording_icon = 2131296974;
        public static int recording_tips = 2131296975;
        public static int rectangle = 2131296976;
        public static int right_group_layout = 2131296994;
        public static int right_title = 2131296998;
        public static int right_user_icon_view = 2131296999;
        public static int select_checkbox = 2131297036;
        public static int send_btn = 2131297041;
        public static int textView = 2131297122;
        public static int title = 2131297132;
        public static int tv_cancel = 2131297175;
        public static int tv_count = 2131297182;
        public static int tv_des = 2131297193;
        public static int tv_lastmessage = 2131297234;
        public static int tv_num = 2131297245;
        public static int tv_save = 2131297264;
        public static int tv_sure = 2131297275;
        public static int tv_time = 2131297283;
        public static int tv_title = 2131297285;
        public static int user_name_tv = 2131297310;
        public static int video_duration_tv = 2131297315;
        public static int video_play_btn = 2131297317;
        public static int video_player = 2131297318;
        public static int video_preview = 2131297319;
        public static int viewPager = 2131297324;
        public static int view_line = 2131297327;
        public static int voice_input_switch = 2131297339;
        public static int voice_recording_view = 2131297340;

        private id() {}
    }

    public static final class layout {
        public static int act_preview = 2131492937;
        public static int act_videoplayer = 2131492960;
        public static int activity_camera = 2131492962;
        public static int chat_input_camera_view = 2131492971;
        public static int chat_input_layout = 2131492972;
        public static int chat_input_layout_actoin = 2131492973;
        public static int chat_inputmore_fragment = 2131492974;
        public static int chat_inputmore_layout = 2131492975;
        public static int face_group_icon = 2131493000;
        public static int fragment_audio = 2131493002;
        public static int fragment_chat = 2131493004;
        public static int fragment_face = 2131493008;
        public static int item_banner_image = 2131493033;
        public static int item_conversation = 2131493039;
        public static int item_face = 2131493044;
        public static int layout_face_grid = 2131493091;
        public static int loading_progress_bar = 2131493097;
        public static int message_adapter_content_audio = 2131493098;
        public static int message_adapter_content_image = 2131493099;
        public static int message_adapter_content_text = 2131493100;
        public static int message_adapter_content_tips = 2131493101;
        public static int message_adapter_content_video = 2131493102;
        public static int message_adapter_item_content = 2131493103;
        public static int message_adapter_item_empty = 2131493104;
        public static int message_adapter_item_file = 2131493105;
        public static int message_adapter_item_share = 2131493106;
        public static int popup_file_tips = 2131493171;
        public static int popup_permission1 = 2131493173;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623946;
        public static int ic_launcher_round = 2131623947;

        private mipmap() {}
    }

    public static final class string {
        public static int aini = 2131820571;
        public static int aiqing = 2131820572;
        public static int aixin = 2131820573;
        public static int aoman = 2131820575;
        public static int app_name = 2131820576;
        public static int baiyan = 2131820578;
        public static int bangbangtang = 2131820579;
        public static int baobao = 2131820581;
        public static int baojin = 2131820582;
        public static int baoquan = 2131820583;
        public static int bianbian = 2131820593;
        public static int bianpao = 2131820594;
        public static int bishi = 2131820595;
        public static int bizui = 2131820596;
        public static int cahan = 2131820599;
        public static int caidai = 2131820600;
        public static int caidao = 2131820601;
        public static int caiqiu = 2131820602;
        public static int chajin = 2131820603;
        public static int chaopiao = 2131820604;
        public static int chexiang = 2131820608;
        public static int ciya = 2131820610;
        public static int dabing = 2131820615;
        public static int dahaqian = 2131820616;
        public static int daku = 2131820617;
        public static int dangao = 2131820618;
        public static int dao = 2131820619;
        public static int date_day_short = 2131820620;
        public static int date_hour_short = 2131820621;
        public static int date_minute_short = 2131820622;
        public static int date_month_short = 2131820623;
        public static int date_second_short = 2131820624;
        public static int date_year_short = 2131820625;
        public static int date_yesterday = 2131820626;
        public static int dengpao = 2131820627;
        public static int deyi = 2131820628;
        public static int diaoxie = 2131820629;
        public static int duoyun = 2131820630;
        public static int fadai = 2131820635;
        public static int fadou = 2131820636;
        public static int feiji = 2131820637;
        public static int feiwen = 2131820638;
        public static int fendou = 2131820639;
        public static int fengche = 2131820640;
        public static int file = 2131820641;
        public static int ganga = 2131820646;
        public static int gouyin = 2131820647;
        public static int guzhang = 2131820648;
        public static int haixiu = 2131820649;
        public static int hanxiao = 2131820650;
        public static int hold_say = 2131820652;
        public static int hongdenglong = 2131820653;
        public static int hongshuangxi = 2131820654;
        public static int huaixiao = 2131820655;
        public static int huishou = 2131820656;
        public static int huitou = 2131820657;
        public static int jidong = 2131820665;
        public static int jie = 2131820666;
        public static int jiewu = 2131820667;
        public static int jingkong = 2131820668;
        public static int jingya = 2131820669;
        public static int kafei = 2131820671;
        public static int keai = 2131820672;
        public static int kelian = 2131820673;
        public static int ketou = 2131820674;
        public static int koubi = 2131820675;
        public static int ku = 2131820676;
        public static int kuaikule = 2131820677;
        public static int kulou = 2131820678;
        public static int kun = 2131820679;
        public static int kun2 = 2131820680;
        public static int lanqiu = 2131820681;
        public static int lazhu = 2131820682;
        public static int lenghan = 2131820683;
        public static int lipindai = 2131820684;
        public static int liuhan = 2131820685;
        public static int liulei = 2131820686;
        public static int liwu = 2131820687;
        public static int maikefeng = 2131820688;
        public static int majiang = 2131820689;
        public static int maomi = 2131820690;
        public static int meigui = 2131820691;
        public static int memeda = 2131820692;
        public static int miantiao = 2131820693;
        public static int mifan = 2131820694;
        public static int naiping = 2131820731;
        public static int nanguo = 2131820732;
        public static int naozhong = 2131820733;
        public static int no_emoji = 2131820734;
        public static int no_support_msg = 2131820736;
        public static int nu = 2131820738;
        public static int ok_emoji = 2131820739;
        public static int ouhuo = 2131820741;
        public static int photo = 2131820765;
        public static int piaochong = 2131820766;
        public static int pic = 2131820767;
        public static int piezui = 2131820776;
        public static int pijiu = 2131820777;
        public static int pingpang = 2131820778;
        public static int piqiu = 2131820779;
        public static int qiang = 2131820856;
        public static int qiaoda = 2131820857;
        public static int qingwa = 2131820858;
        public static int qiudale = 2131820859;
        public static int quantou = 2131820860;
        public static int reedit_msg = 2131820861;
        public static int release_end = 2131820862;
        public static int ruo = 2131820863;
        public static int save_tips = 2131820865;
        public static int saving_tips = 2131820866;
        public static int se = 2131820869;
        public static int send = 2131820871;
        public static int shafa = 2131820872;
        public static int shandian = 2131820873;
        public static int shengli = 2131820874;
        public static int shiai = 2131820875;
        public static int shouqiang = 2131820876;
        public static int suan = 2131820887;
        public static int taiyang = 2131820889;
        public static int tiaopi = 2131820891;
        public static int tiaosheng = 2131820892;
        public static int tiaotiao = 2131820893;
        public static int touxiao = 2131820897;
        public static int tu = 2131820898;
        public static int video = 2131820900;
        public static int weiqu = 2131820902;
        public static int weixiao = 2131820903;
        public static int woshou = 2131820904;
        public static int xia = 2131820905;
        public static int xiangjiao = 2131820906;
        public static int xiangqi = 2131820907;
        public static int xianwen = 2131820908;
        public static int xiayu = 2131820909;
        public static int xigua = 2131820910;
        public static int xinfeng = 2131820911;
        public static int xinsuile = 2131820912;
        public static int xiongmao = 2131820913;
        public static int xu = 2131820914;
        public static int yinxian = 2131820915;
        public static int yiwen = 2131820916;
        public static int youchetou = 2131820917;
        public static int youhengheng = 2131820918;
        public static int youtaiji = 2131820919;
        public static int yueliang = 2131820920;
        public static int yun = 2131820921;
        public static int yusan = 2131820922;
        public static int zaijian = 2131820923;
        public static int zhadan = 2131820924;
        public static int zhemo = 2131820925;
        public static int zhijin = 2131820926;
        public static int zhouma = 2131820927;
        public static int zhukuang = 2131820928;
        public static int zhutou = 2131820929;
        public static int zuanjie = 2131820930;
        public static int zuanquan = 2131820931;
        public static int zuochetou = 2131820932;
        public static int zuohengheng = 2131820933;
        public static int zuotaiji = 2131820934;

        private string() {}
    }

    public static final class style {
        public static int Theme_Lanli = 2131886515;
        public static int Theme_NoActionBar = 2131886565;

        private style() {}
    }

    public static final class styleable {
        public static int ConvenientBanner_autoTurningTime = 0;
        public static int ConvenientBanner_canLoop = 1;
        public static int DottedLineView_dotted_line_width = 0;
        public static int DottedLineView_line_color = 1;
        public static int DottedLineView_line_stroke_height = 2;
        public static int IndexBar_indexBarPressBackground = 0;
        public static int IndexBar_indexBarTextSize = 1;
        public static int JCameraView_duration_max = 0;
        public static int JCameraView_iconLeft = 1;
        public static int JCameraView_iconMargin = 2;
        public static int JCameraView_iconRight = 3;
        public static int JCameraView_iconSize = 4;
        public static int JCameraView_iconSrc = 5;
        public static int MaxHeightScrollView_mhsv_max_height = 0;
        public static int PxBlurringView_blurRadius = 0;
        public static int PxBlurringView_downsampleFactor = 1;
        public static int PxBlurringView_overlayColor = 2;
        public static int ShadowLayout_shadow_end_color = 0;
        public static int ShadowLayout_shadow_inscribed_radius = 1;
        public static int ShadowLayout_shadow_max_length = 2;
        public static int ShadowLayout_shadow_start_color = 3;
        public static int ShapeRoundTextView_bottomLeftRadius = 0;
        public static int ShapeRoundTextView_bottomRightRadius = 1;
        public static int ShapeRoundTextView_centerColor = 2;
        public static int ShapeRoundTextView_cornersRadius = 3;
        public static int ShapeRoundTextView_dashGap = 4;
        public static int ShapeRoundTextView_dashWidth = 5;
        public static int ShapeRoundTextView_endColor = 6;
        public static int ShapeRoundTextView_gradientType = 7;
        public static int ShapeRoundTextView_shape = 8;
        public static int ShapeRoundTextView_solidColor = 9;
        public static int ShapeRoundTextView_startColor = 10;
        public static int ShapeRoundTextView_storkColor = 11;
        public static int ShapeRoundTextView_storkWidth = 12;
        public static int ShapeRoundTextView_text = 13;
        public static int ShapeRoundTextView_textColor = 14;
        public static int ShapeRoundTextView_textSize = 15;
        public static int ShapeRoundTextView_topLeftRadius = 16;
        public static int ShapeRoundTextView_topRightRadius = 17;
        public static int SwipeMenuLayout_ios = 0;
        public static int SwipeMenuLayout_leftSwipe = 1;
        public static int SwipeMenuLayout_swipeEnable = 2;
        public static int SynthesizedImageView_synthesized_default_image = 0;
        public static int SynthesizedImageView_synthesized_image_bg = 1;
        public static int SynthesizedImageView_synthesized_image_gap = 2;
        public static int SynthesizedImageView_synthesized_image_size = 3;
        public static int UserIconView_default_image = 0;
        public static int UserIconView_image_radius = 1;
        public static int max_width_style_maxWidth = 0;
        public static int[] ConvenientBanner = {R.attr.autoTurningTime, R.attr.canLoop};
        public static int[] DottedLineView = {R.attr.dotted_line_width, R.attr.line_color, R.attr.line_stroke_height};
        public static int[] IndexBar = {R.attr.indexBarPressBackground, R.attr.indexBarTextSize};
        public static int[] JCameraView = {R.attr.duration_max, R.attr.iconLeft, R.attr.iconMargin, R.attr.iconRight, R.attr.iconSize, R.attr.iconSrc};
        public static int[] MaxHeightScrollView = {R.attr.mhsv_max_height};
        public static int[] PxBlurringView = {R.attr.blurRadius, R.attr.downsampleFactor, R.attr.overlayColor};
        public static int[] ShadowLayout = {R.attr.shadow_end_color, R.attr.shadow_inscribed_radius, R.attr.shadow_max_length, R.attr.shadow_start_color};
        public static int[] ShapeRoundTextView = {R.attr.bottomLeftRadius, R.attr.bottomRightRadius, R.attr.centerColor, R.attr.cornersRadius, R.attr.dashGap, R.attr.dashWidth, R.attr.endColor, R.attr.gradientType, R.attr.shape, R.attr.solidColor, R.attr.startColor, R.attr.storkColor, R.attr.storkWidth, R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.topLeftRadius, R.attr.topRightRadius};
        public static int[] SwipeMenuLayout = {R.attr.ios, R.attr.leftSwipe, R.attr.swipeEnable};
        public static int[] SynthesizedImageView = {R.attr.synthesized_default_image, R.attr.synthesized_image_bg, R.attr.synthesized_image_gap, R.attr.synthesized_image_size};
        public static int[] UserIconView = {R.attr.default_image, R.attr.image_radius};
        public static int[] max_width_style = {R.attr.maxWidth};

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths_public = 2132017155;

        private xml() {}
    }
}
