package com.cloud.realsense;

public final class R {

    public static final class anim {
        public static final int slide_in_left = 2130772004;
        public static final int slide_in_right = 2130772005;
        public static final int slide_out_left = 2130772006;
        public static final int slide_out_right = 2130772007;

        private anim() {
        }
    }

    public static final class attr {
        public static final int civ_border_color = 2130903240;
        public static final int civ_border_overlay = 2130903241;
        public static final int civ_border_width = 2130903242;
        public static final int civ_fill_color = 2130903243;
        public static final int fullscreenBackgroundColor = 2130903469;
        public static final int fullscreenTextColor = 2130903470;

        private attr() {
        }
    }

    public static final class color {
        public static final int COLOR_000000 = 2131034112;
        public static final int COLOR_00A13A = 2131034113;
        public static final int COLOR_00A8B5 = 2131034114;
        public static final int COLOR_048E5F = 2131034115;
        public static final int COLOR_0590b4 = 2131034116;
        public static final int COLOR_07b0d1 = 2131034117;
        public static final int COLOR_0A84B3 = 2131034118;
        public static final int COLOR_0b8fe5 = 2131034119;
        public static final int COLOR_0cc3db = 2131034120;
        public static final int COLOR_0e3faf = 2131034121;
        public static final int COLOR_10ABD8 = 2131034122;
        public static final int COLOR_10fe9b06 = 2131034123;
        public static final int COLOR_11A321 = 2131034124;
        public static final int COLOR_131463 = 2131034125;
        public static final int COLOR_1387D4 = 2131034126;
        public static final int COLOR_16B41C = 2131034127;
        public static final int COLOR_181FAB = 2131034128;
        public static final int COLOR_187FAB = 2131034129;
        public static final int COLOR_1C6C91 = 2131034130;
        public static final int COLOR_1EC31F = 2131034131;
        public static final int COLOR_1ec31f = 2131034132;
        public static final int COLOR_1f96eb = 2131034133;
        public static final int COLOR_289093 = 2131034134;
        public static final int COLOR_2994de = 2131034135;
        public static final int COLOR_2a9ce6 = 2131034136;
        public static final int COLOR_30DBE6F5 = 2131034137;
        public static final int COLOR_333333 = 2131034138;
        public static final int COLOR_35CDC2 = 2131034139;
        public static final int COLOR_37a978 = 2131034140;
        public static final int COLOR_38FD5F = 2131034141;
        public static final int COLOR_393b42 = 2131034142;
        public static final int COLOR_3D91FA = 2131034143;
        public static final int COLOR_3E3A39 = 2131034144;
        public static final int COLOR_3acaff = 2131034145;
        public static final int COLOR_44DDD4 = 2131034146;
        public static final int COLOR_4CD2EA = 2131034147;
        public static final int COLOR_4ED3C9 = 2131034148;
        public static final int COLOR_4f5a5c = 2131034149;
        public static final int COLOR_51b2ff = 2131034150;
        public static final int COLOR_595757 = 2131034151;
        public static final int COLOR_5BC86D = 2131034152;
        public static final int COLOR_5BD6FE = 2131034153;
        public static final int COLOR_5FE5B6 = 2131034154;
        public static final int COLOR_62ab18 = 2131034155;
        public static final int COLOR_62b416 = 2131034156;
        public static final int COLOR_6410D8 = 2131034157;
        public static final int COLOR_65e8b4 = 2131034158;
        public static final int COLOR_666666 = 2131034159;
        public static final int COLOR_696969 = 2131034160;
        public static final int COLOR_6CADFF = 2131034161;
        public static final int COLOR_6a3960 = 2131034162;
        public static final int COLOR_6ad810 = 2131034163;
        public static final int COLOR_6cadff = 2131034164;
        public static final int COLOR_700781d1 = 2131034165;
        public static final int COLOR_71D82B = 2131034166;
        public static final int COLOR_71d82b = 2131034167;
        public static final int COLOR_727171 = 2131034168;
        public static final int COLOR_73D513 = 2131034169;
        public static final int COLOR_74c2f8 = 2131034170;
        public static final int COLOR_7C931B = 2131034171;
        public static final int COLOR_7aa4cc = 2131034172;
        public static final int COLOR_7affff = 2131034173;
        public static final int COLOR_7affffff = 2131034174;
        public static final int COLOR_7d7d7d = 2131034175;
        public static final int COLOR_82c539 = 2131034176;
        public static final int COLOR_898989 = 2131034177;
        public static final int COLOR_8AFAF7 = 2131034178;
        public static final int COLOR_92A767 = 2131034179;
        public static final int COLOR_92a767 = 2131034180;
        public static final int COLOR_947662 = 2131034181;
        public static final int COLOR_969696 = 2131034182;
        public static final int COLOR_98E5E0 = 2131034183;
        public static final int COLOR_999999 = 2131034184;
        public static final int COLOR_9ae966 = 2131034185;
        public static final int COLOR_9fd044 = 2131034186;
        public static final int COLOR_A4FF59 = 2131034187;
        public static final int COLOR_AFCBFF = 2131034188;
        public static final int COLOR_B10000 = 2131034189;
        public static final int COLOR_B1B1B1 = 2131034190;
        public static final int COLOR_BEAB0C = 2131034191;
        public static final int COLOR_BF4ED3C9 = 2131034192;
        public static final int COLOR_C1E4E2 = 2131034193;
        public static final int COLOR_C32A1E = 2131034194;
        public static final int COLOR_C87971 = 2131034195;
        public static final int COLOR_CA8D1D = 2131034196;
        public static final int COLOR_D5F5F7FB = 2131034197;
        public static final int COLOR_D6F199 = 2131034198;
        public static final int COLOR_D8D8D8 = 2131034199;
        public static final int COLOR_DA1A1A = 2131034200;
        public static final int COLOR_DB8F07 = 2131034201;
        public static final int COLOR_DBECFF = 2131034202;
        public static final int COLOR_DD851A = 2131034203;
        public static final int COLOR_DDC70A = 2131034204;
        public static final int COLOR_DFDFDF = 2131034205;
        public static final int COLOR_E0E9F1 = 2131034206;
        public static final int COLOR_E1737D = 2131034207;
        public static final int COLOR_E2E2E2 = 2131034208;
        public static final int COLOR_E6E5EA = 2131034209;
        public static final int COLOR_E75757 = 2131034210;
        public static final int COLOR_E9E9E9 = 2131034211;
        public static final int COLOR_EAEAEA = 2131034212;
        public static final int COLOR_EBEBEB = 2131034213;
        public static final int COLOR_EC7872 = 2131034214;
        public static final int COLOR_ECECEC = 2131034215;
        public static final int COLOR_EE3300 = 2131034216;
        public static final int COLOR_EEDC83 = 2131034217;
        public static final int COLOR_EFF0F1 = 2131034218;
        public static final int COLOR_F0F3F5 = 2131034219;
        public static final int COLOR_F0F6F8 = 2131034220;
        public static final int COLOR_F1B126 = 2131034221;
        public static final int COLOR_F1E3C8 = 2131034222;
        public static final int COLOR_F39800 = 2131034223;
        public static final int COLOR_F3D0A0 = 2131034224;
        public static final int COLOR_F5F5F5 = 2131034225;
        public static final int COLOR_F5F7FB = 2131034226;
        public static final int COLOR_F8FCFF = 2131034227;
        public static final int COLOR_F9FAFC = 2131034228;
        public static final int COLOR_FBA655 = 2131034229;
        public static final int COLOR_FDD2A5 = 2131034230;
        public static final int COLOR_FF2A9D11 = 2131034231;
        public static final int COLOR_FF9c6c = 2131034232;
        public static final int COLOR_FFCA94 = 2131034233;
        public static final int COLOR_FFE502 = 2131034234;
        public static final int COLOR_FFFFFF = 2131034235;
        public static final int COLOR_FFedf8ff = 2131034236;
        public static final int COLOR_a3c065 = 2131034237;
        public static final int COLOR_afafaf = 2131034238;
        public static final int COLOR_b0b0b0 = 2131034239;
        public static final int COLOR_b1d3ff = 2131034240;
        public static final int COLOR_b5b5b6 = 2131034241;
        public static final int COLOR_b8b8b8 = 2131034242;
        public static final int COLOR_bd0781d1 = 2131034243;
        public static final int COLOR_bdbdbd = 2131034244;
        public static final int COLOR_bdf5f7fb = 2131034245;
        public static final int COLOR_c92414 = 2131034246;
        public static final int COLOR_cbcbcb = 2131034247;
        public static final int COLOR_cfd9eb = 2131034248;
        public static final int COLOR_cff756d = 2131034249;
        public static final int COLOR_d22f1c = 2131034250;
        public static final int COLOR_d8eb9c = 2131034251;
        public static final int COLOR_dd851a = 2131034252;
        public static final int COLOR_dd8b17 = 2131034253;
        public static final int COLOR_dfdfdf = 2131034254;
        public static final int COLOR_e08450 = 2131034255;
        public static final int COLOR_e74a2d = 2131034256;
        public static final int COLOR_e8e8e8 = 2131034257;
        public static final int COLOR_e8f0f7 = 2131034258;
        public static final int COLOR_eaeaea = 2131034259;
        public static final int COLOR_eb910c = 2131034260;
        public static final int COLOR_f1f3f6 = 2131034261;
        public static final int COLOR_f3f3f3 = 2131034262;
        public static final int COLOR_f3f3f4 = 2131034263;
        public static final int COLOR_f44236 = 2131034264;
        public static final int COLOR_f69601 = 2131034265;
        public static final int COLOR_f6f9fb = 2131034266;
        public static final int COLOR_fafafa = 2131034267;
        public static final int COLOR_fefaf7 = 2131034268;
        public static final int COLOR_ff746c = 2131034269;
        public static final int COLOR_ff746c1 = 2131034270;
        public static final int COLOR_ff801a = 2131034271;
        public static final int COLOR_ff9441 = 2131034272;
        public static final int COLOR_ff9901 = 2131034273;
        public static final int COLOR_ffd2b8 = 2131034274;
        public static final int COLOR_ffdcbd = 2131034275;
        public static final int COLOR_fffcf7 = 2131034276;
        public static final int background = 2131034306;
        public static final int basicTitle = 2131034311;
        public static final int bg_grey = 2131034312;
        public static final int black = 2131034313;
        public static final int black_overlay = 2131034314;
        public static final int button_text_color = 2131034323;
        public static final int colorAccent = 2131034329;
        public static final int colorPrimary = 2131034330;
        public static final int colorPrimaryDark = 2131034331;
        public static final int color_9dfb9e = 2131034332;
        public static final int color_fdd2a5 = 2131034333;
        public static final int default_round_line_color = 2131034334;
        public static final int default_unSelect_text_color = 2131034335;
        public static final int detail_text = 2131034374;
        public static final int dianliang_text = 2131034375;
        public static final int divider = 2131034380;
        public static final int gray_feedback = 2131034410;
        public static final int gray_msg = 2131034411;
        public static final int jiage_text = 2131034414;
        public static final int light_blue_600 = 2131034415;
        public static final int light_blue_900 = 2131034416;
        public static final int light_blue_A200 = 2131034417;
        public static final int light_blue_A400 = 2131034418;
        public static final int list_divider_color = 2131034419;
        public static final int listview_divider = 2131034420;
        public static final int main_color = 2131034421;
        public static final int main_text = 2131034422;
        public static final int purple_200 = 2131034521;
        public static final int purple_500 = 2131034522;
        public static final int purple_700 = 2131034523;
        public static final int reject_text = 2131034525;
        public static final int rry_bg_color2 = 2131034528;
        public static final int rry_bg_menu = 2131034529;
        public static final int rry_dimen_color1 = 2131034530;
        public static final int rry_dimen_color2 = 2131034531;
        public static final int rry_dimen_color3 = 2131034532;
        public static final int rry_edittext_hint = 2131034533;
        public static final int rry_icon_color2 = 2131034534;
        public static final int rry_line = 2131034535;
        public static final int teal_200 = 2131034546;
        public static final int teal_700 = 2131034547;
        public static final int textview_bg = 2131034550;
        public static final int transparent = 2131034553;
        public static final int transparent_gray = 2131034554;
        public static final int ui_dialog_divider = 2131034555;
        public static final int white = 2131034556;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int cardView_elevation = 2131099734;
        public static final int cardView_radius = 2131099735;
        public static final int size10 = 2131100064;
        public static final int size12 = 2131100065;
        public static final int size13 = 2131100066;
        public static final int size15 = 2131100067;
        public static final int size16 = 2131100068;
        public static final int size18 = 2131100069;
        public static final int size20 = 2131100070;
        public static final int size30 = 2131100071;
        public static final int size40 = 2131100072;
        public static final int size8 = 2131100073;
        public static final int text14 = 2131100091;
        public static final int text16 = 2131100092;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_button = 2131165272;
        public static final int bg_button_shape_agree = 2131165273;
        public static final int bg_button_shape_reject = 2131165274;
        public static final int bg_changdi_car = 2131165275;
        public static final int bg_changdi_chongzhi = 2131165276;
        public static final int bg_changdi_count = 2131165277;
        public static final int bg_changdi_tab = 2131165278;
        public static final int bg_chongzhi = 2131165279;
        public static final int bg_chongzhi_item = 2131165280;
        public static final int bg_chongzhi_item_select = 2131165281;
        public static final int bg_dialog_select_type = 2131165282;
        public static final int bg_edittext = 2131165283;
        public static final int bg_edittext_feedback = 2131165284;
        public static final int bg_home_button = 2131165285;
        public static final int bg_home_space_title = 2131165286;
        public static final int bg_home_top = 2131165287;
        public static final int bg_kefu_chat = 2131165288;
        public static final int bg_kefu_icon = 2131165289;
        public static final int bg_mine_item = 2131165290;
        public static final int bg_pic_home = 2131165291;
        public static final int bg_progress = 2131165292;
        public static final int bg_progressbar = 2131165293;
        public static final int bg_rond_corner = 2131165294;
        public static final int bg_select_pic = 2131165295;
        public static final int bg_send_msg = 2131165296;
        public static final int bg_splash = 2131165297;
        public static final int bg_textview = 2131165298;
        public static final int bg_textview_feedback = 2131165299;
        public static final int bg_textview_feedback_selected = 2131165300;
        public static final int bg_textview_feedback_selector = 2131165301;
        public static final int bg_toast = 2131165302;
        public static final int bg_top_round_corner = 2131165303;
        public static final int bg_top_round_corner_white = 2131165304;
        public static final int bg_user_chat = 2131165305;
        public static final int bg_user_icon = 2131165306;
        public static final int bg_voice_record = 2131165307;
        public static final int bg_white_selector_all = 2131165308;
        public static final int bottom_btn_selected_color = 2131165309;
        public static final int chart_content_userlist_item_divider = 2131165320;
        public static final int ic_dashboard_black_24dp = 2131165368;
        public static final int ic_home_black_24dp = 2131165372;
        public static final int ic_launcher_background = 2131165374;
        public static final int ic_launcher_foreground = 2131165375;
        public static final int ic_notifications_black_24dp = 2131165380;
        public static final int load_error = 2131165385;
        public static final int load_placeholder = 2131165386;
        public static final int progress_bar_horizontal = 2131165420;
        public static final int round_progress_dialog = 2131165421;
        public static final int select_bg = 2131165422;
        public static final int shape_button = 2131165423;

        private drawable() {
        }
    }

    public static final class id {
        public static final int aboutRl = 2131230738;
        public static final int actionBar = 2131230774;
        public static final int arrow1 = 2131230805;
        public static final int arrow2 = 2131230806;
        public static final int arrow3 = 2131230807;
        public static final int arrow4 = 2131230808;
        public static final int assistantHeader = 2131230810;
        public static final int back = 2131230816;
        public static final int banner = 2131230817;
        public static final int batteryTv = 2131230822;
        public static final int bgImg = 2131230825;
        public static final int bigTitle = 2131230827;
        public static final int big_surface_container = 2131230828;
        public static final int bind = 2131230829;
        public static final int btnAgree = 2131230834;
        public static final int btnAgreed = 2131230835;
        public static final int btnRej = 2131230836;
        public static final int business = 2131230837;
        public static final int calling_bt = 2131230843;
        public static final int cameraBtn = 2131230844;
        public static final int camera_direction_tv = 2131230845;
        public static final int cancel = 2131230846;
        public static final int carDetail = 2131230849;
        public static final int carImg = 2131230850;
        public static final int carName = 2131230851;
        public static final int carStatus = 2131230852;
        public static final int car_layout = 2131230853;
        public static final int car_list_refresh = 2131230854;
        public static final int car_list_rv = 2131230855;
        public static final int car_name = 2131230856;
        public static final int centerImg = 2131230858;
        public static final int chart_content_userlist = 2131230863;
        public static final int chart_content_userlist_item2_surface_container = 2131230864;
        public static final int chart_content_userlist_item_screen_layout = 2131230865;
        public static final int chart_content_userlist_item_surface_container = 2131230866;
        public static final int chart_content_userlist_item_video_layout = 2131230867;
        public static final int chart_parent = 2131230868;
        public static final int chart_userlist_item_screen_flip = 2131230869;
        public static final int chart_userlist_item_show_screen_media_info = 2131230870;
        public static final int chart_userlist_item_show_video_media_info = 2131230871;
        public static final int chart_userlist_item_video_flip = 2131230872;
        public static final int checkBox = 2131230873;
        public static final int chedengBtn = 2131230877;
        public static final int closeImg = 2131230889;
        public static final int code = 2131230890;
        public static final int comment_refresh = 2131230892;
        public static final int commit = 2131230893;
        public static final int commitBtn = 2131230894;
        public static final int container = 2131230896;
        public static final int containerLayout = 2131230897;
        public static final int containerLl = 2131230898;
        public static final int content = 2131230899;
        public static final int contentEt = 2131230900;
        public static final int contentRl = 2131230902;
        public static final int continuePlay = 2131230904;
        public static final int continue_car_name = 2131230905;
        public static final int continue_car_time = 2131230906;
        public static final int continue_drive_layout = 2131230907;
        public static final int continue_play = 2131230908;
        public static final int countDownTime = 2131230911;
        public static final int coverImageRl = 2131230913;
        public static final int daysTv = 2131230919;
        public static final int description_layout = 2131232256;
        public static final int detailTitle = 2131230931;
        public static final int detailTv = 2131230932;
        public static final int dianLiangLL = 2131230934;
        public static final int dianLiangMx = 2131230935;
        public static final int dianLiangTv = 2131230936;
        public static final int dl10 = 2131230943;
        public static final int dl100 = 2131230944;
        public static final int dl100Price = 2131230945;
        public static final int dl100Title = 2131230946;
        public static final int dl10Price = 2131230947;
        public static final int dl10Title = 2131230948;
        public static final int dl20 = 2131230949;
        public static final int dl200 = 2131230950;
        public static final int dl200Price = 2131230951;
        public static final int dl200Title = 2131230952;
        public static final int dl20Price = 2131230953;
        public static final int dl20Title = 2131230954;
        public static final int dl30 = 2131230955;
        public static final int dl30Price = 2131230956;
        public static final int dl30Title = 2131230957;
        public static final int dl50 = 2131230958;
        public static final int dl50Price = 2131230959;
        public static final int dl50Title = 2131230960;
        public static final int drivingTv = 2131230967;
        public static final int emptyView = 2131230974;
        public static final int endLayout = 2131230978;
        public static final int energyTv = 2131230981;
        public static final int exo_duration = 2131230991;
        public static final int exo_position = 2131230998;
        public static final int exo_progress = 2131231000;
        public static final int feedBack = 2131231012;
        public static final int feedback_bt = 2131231013;
        public static final int fwxyRl = 2131231027;
        public static final int gear_layout = 2131231028;
        public static final int getVerify = 2131231029;
        public static final int gmxzTv = 2131231034;
        public static final int goPay = 2131231035;
        public static final int goTrackRace = 2131231036;
        public static final int high_quality_tv = 2131232257;
        public static final int history = 2131231047;
        public static final int historyRv = 2131231048;
        public static final int houtuiBtn = 2131231053;
        public static final int icon = 2131231054;
        public static final int id_tv_loadingmsg = 2131231056;
        public static final int ignoreTitle = 2131231060;
        public static final int imageView = 2131231062;
        public static final int imgCard = 2131231064;
        public static final int indexTag1 = 2131231068;
        public static final int indexTag2 = 2131231069;
        public static final int indexTag3 = 2131231070;
        public static final int indexTitle1 = 2131231071;
        public static final int indexTitle2 = 2131231072;
        public static final int indexTitle3 = 2131231073;
        public static final int infoTv = 2131231075;
        public static final int inputImg = 2131231076;
        public static final int inputLayout = 2131231077;
        public static final int inputTv = 2131231078;
        public static final int iv_delete = 2131231084;
        public static final int iv_image = 2131231085;
        public static final int iv_ing = 2131232258;
        public static final int jiaSuJiSha = 2131231086;
        public static final int jiasuBtn = 2131231087;
        public static final int jishaBtn = 2131231088;
        public static final int labaBtn = 2131231091;
        public static final int layoutHorizontal = 2131231094;
        public static final int llEnd = 2131231102;
        public static final int ll_dialog_title = 2131231103;
        public static final int loadMoreTv = 2131231104;
        public static final int loadingView = 2131231109;
        public static final int login = 2131231112;
        public static final int logoutBtn = 2131231113;
        public static final int low_quality_tv = 2131232259;
        public static final int mineHeader = 2131231138;
        public static final int mobile_navigation = 2131231140;
        public static final int msgContent = 2131231148;
        public static final int myExoPlayer = 2131231173;
        public static final int name = 2131231174;
        public static final int nav_host_fragment_activity_main = 2131231176;
        public static final int nav_view = 2131231178;
        public static final int navigation_dashboard = 2131231183;
        public static final int navigation_home = 2131231185;
        public static final int navigation_notifications = 2131231186;
        public static final int nickNameTv = 2131231188;
        public static final int nowTimeTv = 2131231195;
        public static final int ok = 2131231197;
        public static final int onlineTv = 2131231202;
        public static final int pay = 2131231217;
        public static final int payCount = 2131231218;
        public static final int pbLoading = 2131231219;
        public static final int phone = 2131231222;
        public static final int phoneEt = 2131231223;
        public static final int phoneNumTv = 2131231224;
        public static final int photo = 2131231225;
        public static final int picLl = 2131231226;
        public static final int picRl = 2131231227;
        public static final int picSelect = 2131231228;
        public static final int picTitleLl = 2131231229;
        public static final int play = 2131231231;
        public static final int playIcon = 2131231232;
        public static final int privacyTv = 2131231235;
        public static final int progress = 2131231236;
        public static final int progressLay = 2131231237;
        public static final int qianjinBtn = 2131231240;
        public static final int radioButton1 = 2131231242;
        public static final int radioButton2 = 2131231243;
        public static final int radioButton3 = 2131231244;
        public static final int radioGroup = 2131231245;
        public static final int recyclerView = 2131231248;
        public static final int rightll = 2131231255;
        public static final int rl_title = 2131231256;
        public static final int scan_iv = 2131231264;
        public static final int screen_params = 2131231266;
        public static final int selIcon10 = 2131231282;
        public static final int selIcon100 = 2131231283;
        public static final int selIcon111 = 2131231284;
        public static final int selIcon112 = 2131231285;
        public static final int selIcon113 = 2131231286;
        public static final int selIcon121 = 2131231287;
        public static final int selIcon122 = 2131231288;
        public static final int selIcon123 = 2131231289;
        public static final int selIcon20 = 2131231290;
        public static final int selIcon200 = 2131231291;
        public static final int selIcon21 = 2131231292;
        public static final int selIcon30 = 2131231293;
        public static final int selIcon50 = 2131231294;
        public static final int sendMsg = 2131231299;
        public static final int sf_local_view = 2131231300;
        public static final int signal_iv = 2131231305;
        public static final int sizeProgressTv = 2131231308;
        public static final int spaceAndCarTv = 2131231315;
        public static final int spaceHint = 2131231316;
        public static final int spaceTitle = 2131231317;
        public static final int srRefresh = 2131231326;
        public static final int sr_refresh = 2131231327;
        public static final int standard_quality_tv = 2131232260;
        public static final int super_quality_tv = 2131232261;
        public static final int tag1 = 2131231345;
        public static final int tag2 = 2131231346;
        public static final int tag3 = 2131231347;
        public static final int tagContent12 = 2131231348;
        public static final int tagContent3 = 2131231349;
        public static final int tapView = 2131231363;
        public static final int tel_tv = 2131231364;
        public static final int textNum = 2131231372;
        public static final int tiXing = 2131231388;
        public static final int time = 2131231389;
        public static final int timeLL = 2131231390;
        public static final int timeLayout = 2131231391;
        public static final int timeTv = 2131231392;
        public static final int time_hint = 2131231393;
        public static final int tip = 2131231394;
        public static final int tip1 = 2131231395;
        public static final int title = 2131231396;
        public static final int titleRl = 2131231398;
        public static final int titleTv = 2131231399;
        public static final int toastLl = 2131231401;
        public static final int tvContent = 2131231416;
        public static final int tvToast = 2131231417;
        public static final int tv_content_long = 2131231418;
        public static final int txv_content = 2131231420;
        public static final int txv_dialog_title = 2131231421;
        public static final int type1 = 2131231422;
        public static final int type111 = 2131231423;
        public static final int type111Tittle = 2131231424;
        public static final int type112 = 2131231425;
        public static final int type112Tittle = 2131231426;
        public static final int type113 = 2131231427;
        public static final int type113Tittle = 2131231428;
        public static final int type11Ll = 2131231429;
        public static final int type121 = 2131231430;
        public static final int type121Tittle = 2131231431;
        public static final int type122 = 2131231432;
        public static final int type122Tittle = 2131231433;
        public static final int type123 = 2131231434;
        public static final int type123Tittle = 2131231435;
        public static final int type12Ll = 2131231436;
        public static final int type2 = 2131231437;
        public static final int type21 = 2131231438;
        public static final int type21Tittle = 2131231439;
        public static final int type2Ll = 2131231440;
        public static final int type3 = 2131231441;
        public static final int type4 = 2131231442;
        public static final int type5 = 2131231443;
        public static final int type6 = 2131231444;
        public static final int typeContainer = 2131231445;
        public static final int typeImg = 2131231446;
        public static final int typeLayout = 2131231447;
        public static final int typeLl = 2131231448;
        public static final int typeTitle = 2131231449;
        public static final int typeTitleLl = 2131231450;
        public static final int typeTv = 2131231451;
        public static final int userLL = 2131231457;
        public static final int userNameTv = 2131231458;
        public static final int userPhoto = 2131231459;
        public static final int userPhotoImg = 2131231460;
        public static final int versionRl = 2131231461;
        public static final int versionTv = 2131231462;
        public static final int videoBanner = 2131231464;
        public static final int videoContainer = 2131231465;
        public static final int videoView = 2131231466;
        public static final int video_params = 2131231469;
        public static final int webView = 2131231477;
        public static final int wxLogin = 2131231483;
        public static final int wxRl = 2131231484;
        public static final int wxSelIcon = 2131231485;
        public static final int youzhuanBtn = 2131231486;
        public static final int ystkRl = 2131231487;
        public static final int yuyinBtn = 2131231488;
        public static final int zfbRl = 2131231490;
        public static final int zfbSelIcon = 2131231491;
        public static final int zuozhuanBtn = 2131231493;
        public static final int zxingview = 2131231494;
        public static final int zxyhRl = 2131231495;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_binding = 2131427356;
        public static final int activity_business = 2131427357;
        public static final int activity_cancel_account = 2131427358;
        public static final int activity_drive_car = 2131427359;
        public static final int activity_driver_car_horizontal = 2131427360;
        public static final int activity_energy_detail = 2131427361;
        public static final int activity_feed_back = 2131427362;
        public static final int activity_history = 2131427363;
        public static final int activity_login = 2131427364;
        public static final int activity_main = 2131427365;
        public static final int activity_race_track = 2131427368;
        public static final int activity_race_track_transfer_money = 2131427369;
        public static final int activity_scan_qractivity = 2131427370;
        public static final int activity_setting = 2131427371;
        public static final int activity_start = 2131427372;
        public static final int activity_transfer_money = 2131427373;
        public static final int activity_user_info = 2131427374;
        public static final int activity_web = 2131427375;
        public static final int activity_wxentry = 2131427376;
        public static final int alirtc_activity_chat = 2131427378;
        public static final int aliyun_video_call_view = 2131427379;
        public static final int chart_content_userlist_item = 2131427381;
        public static final int dialog_loading = 2131427840;
        public static final int dialog_privacy_agreement = 2131427398;
        public static final int dialog_select_type = 2131427399;
        public static final int fragment_community = 2131427841;
        public static final int fragment_dashboard = 2131427406;
        public static final int fragment_home = 2131427407;
        public static final int fragment_match = 2131427842;
        public static final int fragment_notifications = 2131427409;
        public static final int fragment_simple_customer_service = 2131427411;
        public static final int item_changdi_car = 2131427412;
        public static final int item_chat_kefu = 2131427413;
        public static final int item_chat_loadmore = 2131427414;
        public static final int item_chat_time = 2131427415;
        public static final int item_chat_user = 2131427416;
        public static final int item_comment = 2131427417;
        public static final int item_drive_history = 2131427418;
        public static final int item_energy_detail = 2131427419;
        public static final int item_home_image = 2131427420;
        public static final int item_select = 2131427843;
        public static final int layout_header = 2131427421;
        public static final int layout_refresh_footer = 2131427422;
        public static final int my_exo_player_control_view = 2131427468;
        public static final int resolution_layout = 2131427844;
        public static final int select_image_camera = 2131427488;
        public static final int select_image_item = 2131427489;
        public static final int view_toast = 2131427506;
        public static final int widget_dialog_common = 2131427507;
        public static final int widget_dialog_update = 2131427508;
        public static final int widget_progress_dialog = 2131427509;
        public static final int widget_webview_horizontal = 2131427510;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int about = 2131558400;
        public static final int arrow = 2131558401;
        public static final int back = 2131558402;
        public static final int back_white = 2131558403;
        public static final int bz1 = 2131558404;
        public static final int bz2 = 2131558405;
        public static final int bzbg = 2131558406;
        public static final int camera = 2131558407;
        public static final int camera_icon = 2131558408;
        public static final int chedeng = 2131558409;
        public static final int close = 2131558410;
        public static final int dangqianshijian = 2131558411;
        public static final int dangwei_normal = 2131558412;
        public static final int dangwei_selected = 2131558413;
        public static final int dialog_loading = 2131558414;
        public static final int dianchidianliang = 2131558415;
        public static final int dianliang = 2131558416;
        public static final int dianliang_icon = 2131558417;
        public static final int duihao = 2131558418;
        public static final int fankui = 2131558419;
        public static final int hezuo = 2131558420;
        public static final int home = 2131558421;
        public static final int houtui = 2131558422;
        public static final int ic_launcher = 2131558423;
        public static final int ic_launcher_round = 2131558424;
        public static final int icon_delete_image_new = 2131558425;
        public static final int inspace = 2131558426;
        public static final int inspace_sel = 2131558427;
        public static final int jiasu = 2131558428;
        public static final int jilu = 2131558429;
        public static final int jisha = 2131558430;
        public static final int kefu = 2131558431;
        public static final int kefu_icon = 2131558432;
        public static final int laba = 2131558433;
        public static final int mine = 2131558434;
        public static final int mine_bg = 2131558435;
        public static final int nicheng_icon = 2131558436;
        public static final int no_voice = 2131558437;
        public static final int paodaobg = 2131558438;
        public static final int pic_icon = 2131558439;
        public static final int play_icon = 2131558440;
        public static final int qianjin = 2131558441;
        public static final int scan = 2131558444;
        public static final int scan_icon_scanline = 2131558445;
        public static final int selected = 2131558446;
        public static final int shouji_icon = 2131558447;
        public static final int single_bad = 2131558448;
        public static final int single_excellent = 2131558449;
        public static final int single_good = 2131558450;
        public static final int single_poor = 2131558451;
        public static final int single_verybad = 2131558452;
        public static final int time = 2131558453;
        public static final int tixing = 2131558454;
        public static final int touxiang = 2131558455;
        public static final int unselect = 2131558456;
        public static final int user_icon = 2131558457;
        public static final int user_photo = 2131558458;
        public static final int voice = 2131558459;
        public static final int weixin = 2131558460;
        public static final int whiteback = 2131558461;
        public static final int wxpay = 2131558462;
        public static final int xinhao = 2131558463;
        public static final int youzhuan = 2131558464;
        public static final int yuyin = 2131558465;
        public static final int zfbpay = 2131558466;
        public static final int zuozhuan = 2131558467;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int title_activity_login = 2131755183;
        public static final int title_dashboard = 2131755184;
        public static final int title_home = 2131755185;
        public static final int title_notifications = 2131755186;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheet = 2131820772;
        public static final int CustomDialog = 2131820776;
        public static final int MyProgressDialog = 2131820800;
        public static final int StyleDialog = 2131820855;
        public static final int ThemeOverlay_RealSense_FullscreenContainer = 2131821083;
        public static final int Theme_RealSense = 2131821033;
        public static final int Theme_RealSense_Fullscreen = 2131821034;
        public static final int Widget_Theme_RealSense_ActionBar_Fullscreen = 2131821293;
        public static final int default_animation = 2131821294;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_fill_color = 3;
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] CircleImageView = {2130903240, 2130903241, 2130903242, 2130903243};
        public static final int[] FullscreenAttrs = {2130903469, 2130903470};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int filepaths = 2131951618;
        public static final int network = 2131951619;

        private xml() {
        }
    }

    private R() {
    }
}
