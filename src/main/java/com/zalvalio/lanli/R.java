package com.zalvalio.lanli;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static int slide_in_top = 0x7f010040;

        public static int slide_out_top = 0x7f010043;
    }

    public static final class attr {

        private attr() {
        }

        public static int arcColor = 0x7f040035;

        public static int arcWidth = 0x7f040037;

        public static int arctextColor = 0x7f040038;

        public static int arctextSize = 0x7f040039;

        public static int bg_color = 0x7f04008d;

        public static int circleColor = 0x7f0400ee;

        public static int circleWidth = 0x7f0400f0;

        public static int initProgress = 0x7f04020e;

        public static int select_color = 0x7f040388;
    }

    public static final class color {

        private color() {
        }

        public static int _28A9FF = 0x7f06001f;

        public static int _485EE1 = 0x7f060031;

        public static int _4b62e2 = 0x7f060038;

        public static int _7DE947 = 0x7f060051;

        public static int _818181 = 0x7f060055;

        public static int _929292 = 0x7f060063;

        public static int _B83030 = 0x7f060076;

        public static int _CD523A = 0x7f06007e;

        public static int _ffffff = 0x7f0600b0;

        public static int black = 0x7f0600de;

        public static int color_285cbd = 0x7f0600fb;

        public static int ll_logo_background = 0x7f060147;

        public static int purple_200 = 0x7f0601d9;

        public static int purple_500 = 0x7f0601da;

        public static int purple_700 = 0x7f0601db;

        public static int teal_200 = 0x7f0601fa;

        public static int teal_700 = 0x7f0601fb;

        public static int transparent = 0x7f060205;

        public static int white = 0x7f060207;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int add_pic = 0x7f080056;

        public static int back_white1 = 0x7f080061;

        public static int bga_point_disabled = 0x7f08006c;

        public static int bga_point_enabled = 0x7f08006d;

        public static int bga_selector = 0x7f08006e;

        public static int g_1 = 0x7f08009d;

        public static int g_2 = 0x7f08009e;

        public static int g_3 = 0x7f08009f;

        public static int g_4 = 0x7f0800a0;

        public static int gx_nor = 0x7f0800a1;

        public static int gx_sel = 0x7f0800a2;

        public static int home_tabbar_home_def = 0x7f0800a3;

        public static int home_tabbar_home_sel = 0x7f0800a4;

        public static int home_tabbar_wode_def = 0x7f0800a5;

        public static int home_tabbar_wode_sel = 0x7f0800a6;

        public static int ic_a_shz = 0x7f0800a7;

        public static int ic_add = 0x7f0800a8;

        public static int ic_all_project = 0x7f0800a9;

        public static int ic_all_video = 0x7f0800aa;

        public static int ic_back_blue = 0x7f0800af;

        public static int ic_banner = 0x7f0800b0;

        public static int ic_bg1 = 0x7f0800b1;

        public static int ic_czsc = 0x7f0800be;

        public static int ic_del_red = 0x7f0800bf;

        public static int ic_dh = 0x7f0800c0;

        public static int ic_dw = 0x7f0800c1;

        public static int ic_dz = 0x7f0800c2;

        public static int ic_find_bg = 0x7f0800c4;

        public static int ic_gb = 0x7f0800c5;

        public static int ic_hf = 0x7f0800c6;

        public static int ic_hyzx = 0x7f0800c7;

        public static int ic_jb = 0x7f0800c8;

        public static int ic_ji = 0x7f0800c9;

        public static int ic_kxj = 0x7f0800cc;

        public static int ic_kxj1 = 0x7f0800cd;

        public static int ic_launcher_background = 0x7f0800ce;

        public static int ic_launcher_foreground = 0x7f0800cf;

        public static int ic_lb = 0x7f0800d0;

        public static int ic_logo = 0x7f0800d1;

        public static int ic_logo3 = 0x7f0800d2;

        public static int ic_my_fl = 0x7f0800db;

        public static int ic_my_jf = 0x7f0800dc;

        public static int ic_my_kf = 0x7f0800dd;

        public static int ic_my_qd = 0x7f0800de;

        public static int ic_my_rz = 0x7f0800df;

        public static int ic_my_set = 0x7f0800e0;

        public static int ic_my_xd = 0x7f0800e1;

        public static int ic_name = 0x7f0800e2;

        public static int ic_nan = 0x7f0800e3;

        public static int ic_no_data = 0x7f0800e4;

        public static int ic_no_data1 = 0x7f0800e5;

        public static int ic_nor = 0x7f0800e8;

        public static int ic_notice = 0x7f0800e9;

        public static int ic_nv = 0x7f0800ea;

        public static int ic_nz = 0x7f0800eb;

        public static int ic_phone = 0x7f0800ed;

        public static int ic_photo1 = 0x7f0800ef;

        public static int ic_photo2 = 0x7f0800f0;

        public static int ic_play = 0x7f0800f1;

        public static int ic_project_bg = 0x7f0800f2;

        public static int ic_project_info_top = 0x7f0800f3;

        public static int ic_project_ss = 0x7f0800f4;

        public static int ic_psp = 0x7f0800f5;

        public static int ic_pzp = 0x7f0800f6;

        public static int ic_rdwd = 0x7f0800f7;

        public static int ic_right = 0x7f0800f8;

        public static int ic_rz = 0x7f0800f9;

        public static int ic_rz_err = 0x7f0800fa;

        public static int ic_scan = 0x7f0800fb;

        public static int ic_sel3 = 0x7f0800fc;

        public static int ic_set = 0x7f0800fd;

        public static int ic_set_no_set = 0x7f0800fe;

        public static int ic_sf_bg = 0x7f0800ff;

        public static int ic_sfz = 0x7f080100;

        public static int ic_sign_in_success = 0x7f080101;

        public static int ic_sure = 0x7f080102;

        public static int ic_sx = 0x7f080103;

        public static int ic_sy_fl = 0x7f080104;

        public static int ic_tips = 0x7f080105;

        public static int ic_top_bg = 0x7f080106;

        public static int ic_top_bg1 = 0x7f080107;

        public static int ic_top_bg2 = 0x7f080108;

        public static int ic_top_bg3 = 0x7f080109;

        public static int ic_top_bg_project = 0x7f08010a;

        public static int ic_tx = 0x7f08010b;

        public static int ic_tzgg = 0x7f08010c;

        public static int ic_user = 0x7f08010d;

        public static int ic_user1 = 0x7f08010e;

        public static int ic_video_bg = 0x7f08010f;

        public static int ic_wait = 0x7f08011b;

        public static int ic_wz = 0x7f08011c;

        public static int ic_x_black = 0x7f08011d;

        public static int ic_xgzl = 0x7f08011e;

        public static int ic_zp = 0x7f08011f;

        public static int ic_zx = 0x7f080120;

        public static int ic_zxxd = 0x7f080121;

        public static int icon_play = 0x7f080122;

        public static int kfdh = 0x7f08012f;

        public static int login_bg = 0x7f080134;

        public static int logo = 0x7f080135;

        public static int message_def = 0x7f080137;

        public static int message_sel = 0x7f080139;

        public static int pay_success = 0x7f080156;

        public static int progress_style_h_scene = 0x7f08015e;

        public static int progress_style_h_scene1 = 0x7f08015f;

        public static int progress_style_h_scene10 = 0x7f080160;

        public static int progress_style_h_scene2 = 0x7f080161;

        public static int progress_style_h_scene3 = 0x7f080162;

        public static int progress_style_h_scene4 = 0x7f080163;

        public static int progress_style_h_scene5 = 0x7f080164;

        public static int progress_style_h_scene6 = 0x7f080165;

        public static int progress_style_h_scene7 = 0x7f080166;

        public static int progress_style_h_scene8 = 0x7f080167;

        public static int progress_style_h_scene9 = 0x7f080168;

        public static int project_def = 0x7f080169;

        public static int project_sel = 0x7f08016a;

        public static int s_left = 0x7f0801aa;

        public static int s_left1 = 0x7f0801ab;

        public static int s_right = 0x7f0801ac;

        public static int s_right1 = 0x7f0801ad;

        public static int selector_btn_y = 0x7f0801b0;

        public static int shape_005acb_r5 = 0x7f0801b3;

        public static int shape_019aff_r5 = 0x7f0801b4;

        public static int shape_04c91cy_r5 = 0x7f0801b5;

        public static int shape_185ac4_r5 = 0x7f0801b7;

        public static int shape_1a89fa_r5 = 0x7f0801b8;

        public static int shape_26b942_y = 0x7f0801b9;

        public static int shape_485ee1_y = 0x7f0801bd;

        public static int shape_6effc_r10_b = 0x7f0801be;

        public static int shape_79e273_r5 = 0x7f0801bf;

        public static int shape_c1c1c1_r5 = 0x7f0801c0;

        public static int shape_cecece_y = 0x7f0801c1;

        public static int shape_d75353_y = 0x7f0801c2;

        public static int shape_d9d9d9_y = 0x7f0801c3;

        public static int shape_db6fe6_r5 = 0x7f0801c4;

        public static int shape_e8464d_r5 = 0x7f0801c5;

        public static int shape_ef5050_y = 0x7f0801c6;

        public static int shape_efefef_r5 = 0x7f0801c7;

        public static int shape_efefef_r8 = 0x7f0801c8;

        public static int shape_f0f0f0_005acc_r20 = 0x7f0801c9;

        public static int shape_f0f0f0_r20 = 0x7f0801ca;

        public static int shape_f1f4f7_r12 = 0x7f0801cb;

        public static int shape_f4f4f4_y = 0x7f0801cc;

        public static int shape_f59a23_r5 = 0x7f0801cd;

        public static int shape_f8f8f8_d8d8d8_y = 0x7f0801ce;

        public static int shape_f8f8f8_r12 = 0x7f0801cf;

        public static int shape_f8f8f8_r_15_top = 0x7f0801d0;

        public static int shape_fb9325_r5 = 0x7f0801d1;

        public static int shape_fbf0de_r_5 = 0x7f0801d2;

        public static int shape_ff0000_r30 = 0x7f0801d3;

        public static int shape_ffb500_r5 = 0x7f0801d5;

        public static int shape_ffb502_r5 = 0x7f0801d6;

        public static int shape_ffffff_285cbd_y = 0x7f0801d9;

        public static int shape_ffffff_666666_y = 0x7f0801dc;

        public static int shape_ffffff_a2a2a2_r3 = 0x7f0801de;

        public static int shape_ffffff_b1b1b1_y = 0x7f0801df;

        public static int shape_ffffff_cecece_r10 = 0x7f0801e0;

        public static int shape_ffffff_d8d8d8_r5 = 0x7f0801e1;

        public static int shape_h_y = 0x7f0801e3;

        public static int shape_jb_485ee1 = 0x7f0801e4;

        public static int shape_tm_r10_b = 0x7f0801e9;

        public static int shape_tm_y = 0x7f0801ea;

        public static int shape_white_r_10 = 0x7f0801ee;

        public static int shape_white_r_15 = 0x7f0801ef;

        public static int shape_white_r_15_top = 0x7f0801f0;

        public static int shape_white_top_y = 0x7f0801f1;

        public static int shape_white_y = 0x7f0801f2;

        public static int work_jkgl = 0x7f080221;

        public static int work_khgl = 0x7f080222;

        public static int work_rw = 0x7f080223;

        public static int work_rygl = 0x7f080224;

        public static int work_sbgl = 0x7f080225;

        public static int work_sp = 0x7f080226;

        public static int work_xm = 0x7f080227;

        public static int work_zhkb = 0x7f080228;

        public static int workstand_def = 0x7f080229;

        public static int workstand_sel = 0x7f08022a;

        public static int zxkf = 0x7f08022e;
    }

    public static final class id {

        private id() {
        }

        public static int banner = 0x7f09007a;

        public static int banner_guide_foreground = 0x7f09007e;

        public static int banner_text = 0x7f090084;

        public static int bottomBar = 0x7f090090;

        public static int btn_guide_enter = 0x7f0900a0;

        public static int calendarView = 0x7f0900a4;

        public static int cardView = 0x7f0900a9;

        public static int cardView_download = 0x7f0900aa;

        public static int cardView_look = 0x7f0900ab;

        public static int checkbox = 0x7f0900bc;

        public static int constraint = 0x7f0900cf;

        public static int constraintlayout = 0x7f0900d0;

        public static int coordinator = 0x7f0900d9;

        public static int customprogressbar = 0x7f0900e3;

        public static int des = 0x7f0900f1;

        public static int ed_address_info = 0x7f090111;

        public static int ed_complianContent = 0x7f090112;

        public static int ed_conJob = 0x7f090113;

        public static int ed_conName = 0x7f090114;

        public static int ed_conTel1 = 0x7f090115;

        public static int ed_content = 0x7f090116;

        public static int ed_count = 0x7f090117;

        public static int ed_cusRemarks = 0x7f090118;

        public static int ed_feeDes = 0x7f090119;

        public static int ed_feeMoney = 0x7f09011a;

        public static int ed_fullName = 0x7f09011b;

        public static int ed_idCardNumber = 0x7f09011c;

        public static int ed_name = 0x7f09011d;

        public static int ed_old_password = 0x7f09011e;

        public static int ed_password = 0x7f09011f;

        public static int ed_password1 = 0x7f090120;

        public static int ed_phNum = 0x7f090121;

        public static int ed_phone = 0x7f090122;

        public static int ed_phoneNumber = 0x7f090123;

        public static int ed_realName = 0x7f090124;

        public static int ed_remarks = 0x7f090125;

        public static int ed_requireLinker = 0x7f090126;

        public static int ed_requireLinkerTel = 0x7f090127;

        public static int ed_sm = 0x7f090128;

        public static int ed_title = 0x7f090129;

        public static int ed_userMobile = 0x7f09012a;

        public static int ed_userName = 0x7f09012b;

        public static int ed_username = 0x7f09012c;

        public static int ed_verifyCode = 0x7f09012d;

        public static int ed_wx = 0x7f09012e;

        public static int ed_yj = 0x7f09012f;

        public static int ed_yzm = 0x7f090130;

        public static int edit = 0x7f090131;

        public static int empty_view = 0x7f090137;

        public static int fl_container = 0x7f090154;

        public static int frame1 = 0x7f090160;

        public static int frame2 = 0x7f090161;

        public static int image = 0x7f090183;

        public static int image1 = 0x7f090184;

        public static int image2 = 0x7f090185;

        public static int image3 = 0x7f090186;

        public static int image_add = 0x7f090188;

        public static int image_bg = 0x7f090189;

        public static int image_chat = 0x7f09018a;

        public static int image_code = 0x7f09018b;

        public static int image_head = 0x7f09018c;

        public static int image_phone = 0x7f09018d;

        public static int image_photo = 0x7f09018e;

        public static int image_scan1 = 0x7f09018f;

        public static int image_scan2 = 0x7f090190;

        public static int image_state = 0x7f090191;

        public static int img = 0x7f090193;

        public static int img_add = 0x7f090198;

        public static int img_bg = 0x7f090199;

        public static int img_f = 0x7f09019c;

        public static int img_head = 0x7f09019d;

        public static int img_play = 0x7f09019f;

        public static int img_rz = 0x7f0901a0;

        public static int img_scientist = 0x7f0901a1;

        public static int img_sex = 0x7f0901a2;

        public static int img_status = 0x7f0901a3;

        public static int img_update_info = 0x7f0901a4;

        public static int img_user = 0x7f0901a5;

        public static int img_z = 0x7f0901a6;

        public static int include_info = 0x7f0901a8;

        public static int layout_project = 0x7f0901cd;

        public static int layout_video = 0x7f0901d0;

        public static int left_img = 0x7f0901d2;

        public static int lin = 0x7f0901d5;

        public static int lin0 = 0x7f0901d6;

        public static int lin1 = 0x7f0901d7;

        public static int lin2 = 0x7f0901d8;

        public static int lin3 = 0x7f0901d9;

        public static int lin_Tiktok = 0x7f0901da;

        public static int lin_about = 0x7f0901db;

        public static int lin_address = 0x7f0901dc;

        public static int lin_batch = 0x7f09044d;

        public static int lin_bg = 0x7f0901dd;

        public static int lin_clear = 0x7f0901de;

        public static int lin_day = 0x7f0901e0;

        public static int lin_del = 0x7f0901e1;

        public static int lin_equipment = 0x7f09044e;

        public static int lin_find_order = 0x7f0901e3;

        public static int lin_head = 0x7f0901e4;

        public static int lin_hostpot = 0x7f0901e5;

        public static int lin_img = 0x7f0901e6;

        public static int lin_info = 0x7f0901e7;

        public static int lin_information = 0x7f0901e8;

        public static int lin_kf = 0x7f0901e9;

        public static int lin_last_month = 0x7f0901ea;

        public static int lin_last_year = 0x7f0901eb;

        public static int lin_left = 0x7f0901ec;

        public static int lin_manual = 0x7f0901ed;

        public static int lin_message = 0x7f0901ee;

        public static int lin_name = 0x7f0901ef;

        public static int lin_nan = 0x7f0901f0;

        public static int lin_next_month = 0x7f0901f1;

        public static int lin_next_year = 0x7f0901f2;

        public static int lin_nickname = 0x7f0901f3;

        public static int lin_notice = 0x7f0901f4;

        public static int lin_nv = 0x7f0901f5;

        public static int lin_person = 0x7f0901f6;

        public static int lin_project_type = 0x7f0901f8;

        public static int lin_qq = 0x7f0901f9;

        public static int lin_real_name = 0x7f0901fa;

        public static int lin_remarks = 0x7f0901fb;

        public static int lin_right = 0x7f0901fc;

        public static int lin_search = 0x7f0901fd;

        public static int lin_sel = 0x7f0901fe;

        public static int lin_select_all = 0x7f0901ff;

        public static int lin_sex = 0x7f090200;

        public static int lin_tel = 0x7f090201;

        public static int lin_top = 0x7f090202;

        public static int lin_type = 0x7f090203;

        public static int lin_update_password = 0x7f090204;

        public static int lin_update_phone = 0x7f090205;

        public static int lin_wait = 0x7f090206;

        public static int lin_wx = 0x7f090207;

        public static int lin_yh = 0x7f090208;

        public static int lin_yw = 0x7f090209;

        public static int lin_yx = 0x7f09020a;

        public static int maxrecyclerview = 0x7f09021f;

        public static int message = 0x7f090221;

        public static int multiStateView = 0x7f090251;

        public static int pdfView = 0x7f09027e;

        public static int photo_view = 0x7f090285;

        public static int pic_recyclerview = 0x7f090286;

        public static int progressBar = 0x7f090292;

        public static int progressBar1 = 0x7f090293;

        public static int progress_bar = 0x7f090294;

        public static int recyclerview = 0x7f0902d4;

        public static int recyclerview1 = 0x7f0902d5;

        public static int recyclerview2 = 0x7f0902d6;

        public static int recyclerview_billPost = 0x7f0902d7;

        public static int recyclerview_board = 0x7f0902d8;

        public static int recyclerview_detail = 0x7f0902d9;

        public static int recyclerview_project = 0x7f0902da;

        public static int recyclerview_stand1 = 0x7f0902db;

        public static int recyclerview_stand2 = 0x7f0902dc;

        public static int recyclerview_stand3 = 0x7f0902dd;

        public static int recyclerview_video = 0x7f0902de;

        public static int recyclerview_wait = 0x7f0902df;

        public static int rel = 0x7f09044f;

        public static int right_img = 0x7f0902e4;

        public static int right_title = 0x7f0902e6;

        public static int scan1 = 0x7f0902f6;

        public static int scan2 = 0x7f0902f7;

        public static int smartRefresh = 0x7f090322;

        public static int switch_button = 0x7f090349;

        public static int t1 = 0x7f09034a;

        public static int tablayout = 0x7f09034c;

        public static int tips = 0x7f09036b;

        public static int title = 0x7f09036c;

        public static int top = 0x7f090374;

        public static int top_wheelview = 0x7f090378;

        public static int tv1 = 0x7f090383;

        public static int tv2 = 0x7f090384;

        public static int tv3 = 0x7f090385;

        public static int tv4 = 0x7f090386;

        public static int tv5 = 0x7f090387;

        public static int tv6 = 0x7f090388;

        public static int tv7 = 0x7f090389;

        public static int tvTitle1 = 0x7f090450;

        public static int tv_add = 0x7f09038f;

        public static int tv_add_device = 0x7f090390;

        public static int tv_add_yao = 0x7f090391;

        public static int tv_address = 0x7f090392;

        public static int tv_all_project_number = 0x7f090393;

        public static int tv_all_video_number = 0x7f090394;

        public static int tv_areaCode = 0x7f090395;

        public static int tv_cancel = 0x7f090397;

        public static int tv_cellIsMust = 0x7f090398;

        public static int tv_chat = 0x7f090399;

        public static int tv_close = 0x7f09039a;

        public static int tv_conJob = 0x7f09039b;

        public static int tv_content = 0x7f09039d;

        public static int tv_count = 0x7f09039e;

        public static int tv_createTime = 0x7f09039f;

        public static int tv_cusName = 0x7f0903a3;

        public static int tv_data = 0x7f0903a4;

        public static int tv_date = 0x7f0903a6;

        public static int tv_day = 0x7f0903a7;

        public static int tv_del = 0x7f0903a8;

        public static int tv_des = 0x7f0903a9;

        public static int tv_des1 = 0x7f0903aa;

        public static int tv_detailStatusStr = 0x7f0903ab;

        public static int tv_equipFactory = 0x7f0903ad;

        public static int tv_equipLabel = 0x7f0903ae;

        public static int tv_equipManuDate = 0x7f0903af;

        public static int tv_equipName = 0x7f0903b0;

        public static int tv_equipNo = 0x7f0903b1;

        public static int tv_exit = 0x7f0903b2;

        public static int tv_fName = 0x7f0903b3;

        public static int tv_fUploadTime = 0x7f0903b4;

        public static int tv_flowDes = 0x7f0903b5;

        public static int tv_flowName = 0x7f0903b6;

        public static int tv_forget_password = 0x7f0903b8;

        public static int tv_groupName = 0x7f0903ba;

        public static int tv_gspInfoGyf = 0x7f0903bb;

        public static int tv_gspInfoHh = 0x7f0903bc;

        public static int tv_gspInfoName = 0x7f0903bd;

        public static int tv_gspInfoPh = 0x7f0903be;

        public static int tv_gspRkdjRq = 0x7f0903bf;

        public static int tv_gspRkdjRy = 0x7f0903c0;

        public static int tv_gspRkdjWz = 0x7f0903c1;

        public static int tv_gspXzCctjStr = 0x7f0903c2;

        public static int tv_gspXzHl = 0x7f0903c3;

        public static int tv_gspXzNd = 0x7f0903c4;

        public static int tv_gspXzTj = 0x7f0903c5;

        public static int tv_gspXzYxs = 0x7f0903c6;

        public static int tv_gspXzZl = 0x7f0903c7;

        public static int tv_gspYsInrq = 0x7f0903c8;

        public static int tv_gz = 0x7f0903c9;

        public static int tv_idCardNumber = 0x7f0903ca;

        public static int tv_integral = 0x7f0903cb;

        public static int tv_into_login = 0x7f0903cc;

        public static int tv_into_password = 0x7f0903cd;

        public static int tv_into_phone = 0x7f0903ce;

        public static int tv_kf = 0x7f0903cf;

        public static int tv_last_month = 0x7f0903d0;

        public static int tv_last_year = 0x7f0903d1;

        public static int tv_location = 0x7f090451;

        public static int tv_login = 0x7f0903d3;

        public static int tv_look = 0x7f0903d4;

        public static int tv_main = 0x7f0903d5;

        public static int tv_message = 0x7f0903d7;

        public static int tv_name = 0x7f0903d9;

        public static int tv_names = 0x7f0903da;

        public static int tv_next_month = 0x7f0903db;

        public static int tv_next_year = 0x7f0903dc;

        public static int tv_num = 0x7f0903dd;

        public static int tv_person = 0x7f090452;

        public static int tv_phName = 0x7f0903de;

        public static int tv_phone = 0x7f0903df;

        public static int tv_pos = 0x7f0903e0;

        public static int tv_price = 0x7f0903e1;

        public static int tv_projMsg = 0x7f0903e2;

        public static int tv_projName = 0x7f0903e3;

        public static int tv_projTitle = 0x7f0903e4;

        public static int tv_projYao = 0x7f0903e5;

        public static int tv_project_type = 0x7f0903e6;

        public static int tv_quxiao = 0x7f090453;

        public static int tv_real_name = 0x7f0903e7;

        public static int tv_register = 0x7f0903e8;

        public static int tv_remarks = 0x7f0903e9;

        public static int tv_requireNum = 0x7f0903ea;

        public static int tv_requirePhType = 0x7f0903eb;

        public static int tv_requirePhTypeStr = 0x7f0903ec;

        public static int tv_requireRemarks = 0x7f0903ed;

        public static int tv_requireResult = 0x7f0903ee;

        public static int tv_requireResultStr = 0x7f0903ef;

        public static int tv_save = 0x7f0903f0;

        public static int tv_schedule = 0x7f0903f1;

        public static int tv_sel0 = 0x7f0903f2;

        public static int tv_sel1 = 0x7f0903f3;

        public static int tv_sel2 = 0x7f0903f4;

        public static int tv_sex = 0x7f0903f6;

        public static int tv_sign_in = 0x7f0903f7;

        public static int tv_size = 0x7f0903f8;

        public static int tv_state = 0x7f0903f9;

        public static int tv_status = 0x7f0903fa;

        public static int tv_sure = 0x7f0903fb;

        public static int tv_t1 = 0x7f0903fc;

        public static int tv_t2 = 0x7f0903fd;

        public static int tv_taskName = 0x7f0903fe;

        public static int tv_taskNoticeMinutes = 0x7f0903ff;

        public static int tv_taskNoticeType = 0x7f090400;

        public static int tv_testData = 0x7f090401;

        public static int tv_testName = 0x7f090402;

        public static int tv_time = 0x7f090403;

        public static int tv_titel = 0x7f090404;

        public static int tv_title = 0x7f090405;

        public static int tv_top_title = 0x7f090408;

        public static int tv_total = 0x7f090409;

        public static int tv_totalNums = 0x7f09040a;

        public static int tv_type = 0x7f09040c;

        public static int tv_type1 = 0x7f09040d;

        public static int tv_type2 = 0x7f09040e;

        public static int tv_updateTime = 0x7f09040f;

        public static int tv_userName = 0x7f090410;

        public static int tv_verison = 0x7f090411;

        public static int tv_video = 0x7f090412;

        public static int tv_wx = 0x7f090413;

        public static int tv_yj = 0x7f090414;

        public static int tv_ys = 0x7f090415;

        public static int tv_yzm = 0x7f090416;

        public static int userPhoto = 0x7f09041d;

        public static int video_player = 0x7f090426;

        public static int view = 0x7f090428;

        public static int view1 = 0x7f090429;

        public static int view2 = 0x7f09042a;

        public static int view_constraintLayout = 0x7f09042d;

        public static int view_left = 0x7f09042e;

        public static int view_read = 0x7f090431;

        public static int viewpager2 = 0x7f090438;

        public static int webview = 0x7f090441;

        public static int wheelview = 0x7f090443;

        public static int wheelview1 = 0x7f090444;

        public static int wheelview2 = 0x7f090445;

        public static int x5webview = 0x7f09044c;
    }

    public static final class layout {

        private layout() {
        }

        public static int act_about_us = 0x7f0c001c;

        public static int act_alarm_clock = 0x7f0c001d;

        public static int act_apply = 0x7f0c001e;

        public static int act_apply_success = 0x7f0c001f;

        public static int act_approve = 0x7f0c0020;

        public static int act_approve_info = 0x7f0c0021;

        public static int act_approve_info_array = 0x7f0c0022;

        public static int act_authentication = 0x7f0c0023;

        public static int act_authentication_info = 0x7f0c0024;

        public static int act_authentication_status = 0x7f0c0025;

        public static int act_change_identity = 0x7f0c0026;

        public static int act_chat = 0x7f0c0027;

        public static int act_customer = 0x7f0c0028;

        public static int act_customer_management = 0x7f0c0029;

        public static int act_customer_service = 0x7f0c002a;

        public static int act_detail = 0x7f0c002b;

        public static int act_device_info = 0x7f0c002c;

        public static int act_device_info1 = 0x7f0c002d;

        public static int act_device_management = 0x7f0c002e;

        public static int act_find_order = 0x7f0c002f;

        public static int act_forget_password = 0x7f0c0030;

        public static int act_form_array = 0x7f0c0031;

        public static int act_form_submit = 0x7f0c0032;

        public static int act_guide = 0x7f0c0033;

        public static int act_home_notice = 0x7f0c0034;

        public static int act_hotspot = 0x7f0c0035;

        public static int act_html = 0x7f0c0036;

        public static int act_information = 0x7f0c0037;

        public static int act_login = 0x7f0c0038;

        public static int act_login1 = 0x7f0c0039;

        public static int act_login_phone = 0x7f0c003a;

        public static int act_logoff = 0x7f0c003b;

        public static int act_main = 0x7f0c003c;

        public static int act_main_scientist = 0x7f0c003d;

        public static int act_manual = 0x7f0c003e;

        public static int act_my_info = 0x7f0c003f;

        public static int act_my_points = 0x7f0c0040;

        public static int act_my_videoplayer = 0x7f0c0041;

        public static int act_notice = 0x7f0c0042;

        public static int act_order_list = 0x7f0c0043;

        public static int act_pdf_view = 0x7f0c0044;

        public static int act_person_info = 0x7f0c0045;

        public static int act_person_select = 0x7f0c0046;

        public static int act_personnel_management = 0x7f0c0047;

        public static int act_photo = 0x7f0c0048;

        public static int act_project = 0x7f0c004a;

        public static int act_project_gspin = 0x7f0c004b;

        public static int act_project_gspin_info = 0x7f0c004c;

        public static int act_project_info = 0x7f0c004d;

        public static int act_project_schedule = 0x7f0c004e;

        public static int act_read_in_turn = 0x7f0c004f;

        public static int act_register = 0x7f0c0050;

        public static int act_report = 0x7f0c0051;

        public static int act_scan_code = 0x7f0c0052;

        public static int act_setting = 0x7f0c0053;

        public static int act_sign_in = 0x7f0c0054;

        public static int act_start_page = 0x7f0c0055;

        public static int act_submit_success = 0x7f0c0056;

        public static int act_system_message = 0x7f0c0057;

        public static int act_task = 0x7f0c0058;

        public static int act_template = 0x7f0c0059;

        public static int act_template_cost = 0x7f0c005a;

        public static int act_update_name_info = 0x7f0c005b;

        public static int act_update_password = 0x7f0c005c;

        public static int act_update_phone = 0x7f0c005d;

        public static int act_video_list = 0x7f0c005e;

        public static int act_video_management = 0x7f0c005f;

        public static int act_web = 0x7f0c0061;

        public static int add_alarm_clock = 0x7f0c0067;

        public static int alarm_clock_wheelview = 0x7f0c0068;

        public static int banner_image1 = 0x7f0c0069;

        public static int def_webview = 0x7f0c0073;

        public static int dialog_lead = 0x7f0c0085;

        public static int empty = 0x7f0c0086;

        public static int floating_notification = 0x7f0c0089;

        public static int fragment_bulletin = 0x7f0c008b;

        public static int fragment_conversation = 0x7f0c008d;

        public static int fragment_cost = 0x7f0c008e;

        public static int fragment_customer_project = 0x7f0c008f;

        public static int fragment_information = 0x7f0c0091;

        public static int fragment_main_tab = 0x7f0c0092;

        public static int fragment_message = 0x7f0c0093;

        public static int fragment_mine = 0x7f0c0094;

        public static int fragment_project = 0x7f0c0095;

        public static int fragment_project_data = 0x7f0c0096;

        public static int fragment_project_detail = 0x7f0c0097;

        public static int fragment_project_new = 0x7f0c0098;

        public static int fragment_project_pdf = 0x7f0c0099;

        public static int fragment_project_video = 0x7f0c009a;

        public static int fragment_workstand = 0x7f0c009b;

        public static int include_im_top = 0x7f0c009c;

        public static int include_login = 0x7f0c009d;

        public static int include_top = 0x7f0c009f;

        public static int include_top1 = 0x7f0c00a0;

        public static int include_top2 = 0x7f0c00a1;

        public static int include_top3 = 0x7f0c00a2;

        public static int include_top4 = 0x7f0c00a3;

        public static int item_alarm_clock = 0x7f0c00a5;

        public static int item_apply = 0x7f0c00a6;

        public static int item_approve = 0x7f0c00a7;

        public static int item_approve_next = 0x7f0c00a8;

        public static int item_board = 0x7f0c00aa;

        public static int item_button = 0x7f0c00ab;

        public static int item_button1 = 0x7f0c00ac;

        public static int item_button2 = 0x7f0c00ad;

        public static int item_cost = 0x7f0c00b0;

        public static int item_customer = 0x7f0c00b1;

        public static int item_day = 0x7f0c00b2;

        public static int item_device = 0x7f0c00b3;

        public static int item_form_array = 0x7f0c00b5;

        public static int item_form_edit = 0x7f0c00b6;

        public static int item_form_edit_textview = 0x7f0c00b7;

        public static int item_form_error = 0x7f0c00b8;

        public static int item_form_hidden = 0x7f0c00b9;

        public static int item_form_image_idcard = 0x7f0c00ba;

        public static int item_form_pic = 0x7f0c00bb;

        public static int item_form_select = 0x7f0c00bc;

        public static int item_home_notice = 0x7f0c00bd;

        public static int item_info_pic = 0x7f0c00be;

        public static int item_info_right = 0x7f0c00bf;

        public static int item_info_text = 0x7f0c00c0;

        public static int item_manual = 0x7f0c00c1;

        public static int item_mx = 0x7f0c00c2;

        public static int item_my_function = 0x7f0c00c3;

        public static int item_notice = 0x7f0c00c4;

        public static int item_order = 0x7f0c00c5;

        public static int item_pdf = 0x7f0c00c6;

        public static int item_person = 0x7f0c00c7;

        public static int item_person_select = 0x7f0c00c8;

        public static int item_person_task = 0x7f0c00c9;

        public static int item_pic = 0x7f0c00ca;

        public static int item_pic3 = 0x7f0c00cb;

        public static int item_project = 0x7f0c00cc;

        public static int item_project_detail = 0x7f0c00cd;

        public static int item_project_detail_next = 0x7f0c00ce;

        public static int item_project_gsp = 0x7f0c00cf;

        public static int item_project_video = 0x7f0c00d0;

        public static int item_report = 0x7f0c00d1;

        public static int item_schedule = 0x7f0c00d2;

        public static int item_schedule1 = 0x7f0c00d3;

        public static int item_seekbar = 0x7f0c00d4;

        public static int item_select = 0x7f0c00d5;

        public static int item_task = 0x7f0c00d6;

        public static int item_temp = 0x7f0c00d7;

        public static int item_text = 0x7f0c00d8;

        public static int item_type = 0x7f0c00d9;

        public static int item_video = 0x7f0c00da;

        public static int item_video_next = 0x7f0c00db;

        public static int item_wait = 0x7f0c00dc;

        public static int item_workstand = 0x7f0c00dd;

        public static int item_workstand_text = 0x7f0c00de;

        public static int layout_guide_four = 0x7f0c00e4;

        public static int layout_guide_one = 0x7f0c00e5;

        public static int layout_guide_three = 0x7f0c00e6;

        public static int layout_guide_two = 0x7f0c00e7;

        public static int popup_annex = 0x7f0c012f;

        public static int popup_day_select = 0x7f0c0130;

        public static int popup_edit = 0x7f0c0131;

        public static int popup_exit = 0x7f0c0132;

        public static int popup_permission = 0x7f0c0134;

        public static int popup_permission1 = 0x7f0c0135;

        public static int popup_select = 0x7f0c0137;

        public static int popup_select_edit = 0x7f0c0138;

        public static int popup_sex = 0x7f0c0139;

        public static int popup_signin = 0x7f0c013a;

        public static int popup_signoff = 0x7f0c013b;

        public static int popup_tips = 0x7f0c013d;

        public static int popup_tips1 = 0x7f0c013e;

        public static int popup_type = 0x7f0c0140;

        public static int popup_type1 = 0x7f0c0141;

        public static int popup_wheelview = 0x7f0c0142;

        public static int top_line_item = 0x7f0c0171;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 0x7f0e000a;

        public static int ic_launcher_round = 0x7f0e000b;

        public static int ic_wx = 0x7f0e000d;

        public static int icon_dy = 0x7f0e000e;

        public static int icon_qq = 0x7f0e000f;

        public static int icon_wx = 0x7f0e0010;

        public static int ll_logo = 0x7f0e0011;

        public static int ll_logo_foreground = 0x7f0e0012;

        public static int ll_logo_round = 0x7f0e0013;
    }

    public static final class string {

        private string() {
        }

        public static int app_name = 0x7f110020;
    }

    public static final class style {

        private style() {
        }

        public static int MyTabLayout = 0x7f1200f6;

        public static int StartPage = 0x7f120133;

        public static int Text_14sp_bold_color282828 = 0x7f120193;

        public static int Theme_Lanli = 0x7f1201b3;

        public static int Theme_NoActionBar = 0x7f1201e5;

        public static int TopAnim = 0x7f120216;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] CircleProgressBar = { 0x7f040035, 0x7f040037, 0x7f040038, 0x7f040039,
                0x7f0400ee, 0x7f0400f0, 0x7f04020e };

        public static int CircleProgressBar_arcColor = 0;

        public static int CircleProgressBar_arcWidth = 1;

        public static int CircleProgressBar_arctextColor = 2;

        public static int CircleProgressBar_arctextSize = 3;

        public static int CircleProgressBar_circleColor = 4;

        public static int CircleProgressBar_circleWidth = 5;

        public static int CircleProgressBar_initProgress = 6;

        public static int[] CustomProgressBar = { 0x7f04008d, 0x7f040388 };

        public static int CustomProgressBar_bg_color = 0;

        public static int CustomProgressBar_select_color = 1;
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 0x7f140000;

        public static int data_extraction_rules = 0x7f140001;
    }
}
