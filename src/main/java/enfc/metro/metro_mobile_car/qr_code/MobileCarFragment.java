/*
 * Drives the metro ride-code tab. onResume reads a per-user "opened" flag from ShareConfig to
 * choose between the not-opened and opened layouts, and when the code is opened it asks the
 * presenter to check channel usability for business type "17". The replies come back on the event
 * bus to onEventMainThread, which fills the shared qrData from the check reply, sets its pay
 * channel from the channel list, and fills the activity banner. A tap on the ride button checks
 * the reply code and a stored count of codes shown, then hands qrData to the guide or code screen
 * through goQrCode. The nearest station found by the map lookup is matched against an asset JSON
 * file to set qrData's station fields.
 */
package enfc.metro.metro_mobile_car.qr_code;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;

import enfc.metro.PresenterManager;
import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.banner.RuuByPayBanner;
import enfc.metro.main.activity.AdDialogActivity;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.metro_mobile_car.paychannel.MobileCar_MyPayChannelActivity;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelResponseModel_New;
import enfc.metro.metro_mobile_car.qr_code.bean.QrData;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.metro_mobile_car.qr_code.util.QrCodeUtil;
import enfc.metro.miss.ticket_select_station_price.ViewTicketSelectStationPrice;
import enfc.metro.model.CheckChannelUsableResponseModel;
import enfc.metro.model.HttpModel;
import enfc.metro.net.Logger;
import enfc.metro.net.NetUtils;
import enfc.metro.pis_map.MapHomeBaiduUtil;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_login.Metro_LoginActivity;
import enfc.metro.usercenter_net.response.GetActivityListResponse;
import enfc.metro.usercenter_realnameauth.RealNameAuthenticationActivity;
import enfc.metro.usercenter_security_code.ChangeSecurityCodeCheckSecurityCode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the view that MobileCarPresenter reports to and as the banner's item adapter; onClick
 * is the shared listener for the icon, ticket and ride taps.
 */
public class MobileCarFragment extends BaseSupportFragment implements View.OnClickListener,MobileCarView,RuuByPayBanner.Adapter<ImageView,String> {

    private LinearLayout homepageTopPublic;

    //banner图
   private RuuByPayBanner mRuuByPayBanner;

    private RelativeLayout mNotOpened, mAlreadyOpened;//未开通，已开通
    private LinearLayout mImmediateRide;//立即乘车

    /**
     * Refreshed on every onResume from the key UserID + "MobileCar_QRCodeStatus", which defaults
     * to false.
     */
    private boolean qrcodeStatus=false;//二维码是开通状态

    /**
     * Shared state that several async sources write into: the check reply sets code and copies
     * resData, the channel-list reply sets payChannelType and payChannelNum, and the station
     * lookup sets locationNumber and locationName; goQrCode sends the whole object on to the next
     * screen.
     */
    private QrData qrData;             //二维码数据
    HelpWindow mHelpWindow;

    MobileCarPresenter mPresenter;

    private CustomProgressDialog progressDialog;   //数据请求进度条

    /**
     * Set only when the network is up and the stored count has reached the limit; the next
     * CheckChannelUsable reply clears it, and either opens the code screen (when that reply has
     * resData) or re-enables the ride button.
     */
    private boolean updateQRcodeNub=false;   //更新二维码数目
    /**
     * Kept in the same order as imgs, so a banner position indexes both lists.
     */
    private List<GetActivityListResponse.Data>   dataList;

    //当前没有正在进行的活动
    private ImageView mNoOngoing;
    private ArrayList<String> imgs;

    //轮播图片加载配置
    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.banner_load)
            .error(R.drawable.banner_load)
            .dontAnimate();

    //********************************************************************************
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the flag is already true during that call; the
        // replies handled in onEventMainThread arrive only through the event bus.
        this.needEventBus =true;
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must exist before initView, which finds every child view through it.
        rootView = inflater.inflate(R.layout.fragment_mobile_car, container, false);
        // The presenter is set up before initView because initView ends by asking the presenter
        // for the activity list.
        initPresenter();
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-enables the button that the ride branch of onClick disables before it opens the code
        // screen.
        mImmediateRide.setEnabled(true);      //开启点击事件

        // Runs on every resume; the station arrives later through a callback and only changes
        // qrData's station fields.
        getPoiStation();
         qrcodeStatus=ShareConfig.getBoolean(UserUtil.UserID +"MobileCar_QRCodeStatus",false);

        // The opened layout is shown only when the user is logged in and this user's opened flag
        // is true; every other case shows the not-opened layout and hides the top bar.
        if(UserUtil.hasLogin && qrcodeStatus){
            //更新二维码状态
            mPresenter.checkChannelUsable("17");
            mNotOpened.setVisibility(View.GONE);
            mAlreadyOpened.setVisibility(View.VISIBLE);
            homepageTopPublic.setVisibility(View.VISIBLE);

            // Either key being missing or empty triggers a new key pair; a failure there is only
            // printed, and the opened layout stays shown.
            Object privateKeyObj = ShareConfig.readObject(MyApplication.mContext, UserUtil.UserID + "privateKey");
            String pubKeyN = ShareConfig.getString(UserUtil.UserID + "publicKeyN");

            if(TextUtils.isEmpty(pubKeyN)||privateKeyObj==null||"".equals(privateKeyObj)){
                try {
                    QrCodeUtil.genKeyPair();//重新生成密钥对
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }else {
            mNotOpened.setVisibility(View.VISIBLE);
            mAlreadyOpened.setVisibility(View.GONE);
            homepageTopPublic.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHelpWindow != null) {
            mHelpWindow.recycle();
        }
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        mPresenter = PresenterManager.getMobileCarPresenter();
        mPresenter.init(this, MobileCarModel.class, true);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Each new view starts from an empty QrData, so the ride tap reports a network error until
        // a check reply fills in code.
        qrData = new QrData();

        mNotOpened= (RelativeLayout) rootView.findViewById(R.id.not_opened);
        mAlreadyOpened= (RelativeLayout) rootView.findViewById(R.id.already_opened);

        mImmediateRide= (LinearLayout) rootView.findViewById(R.id.immediate_ride);//立即乘车

        homepageTopPublic= (LinearLayout) rootView.findViewById(R.id.homepage_top_public);

        mNoOngoing = (ImageView) rootView.findViewById(R.id.no_ongoing);

        mRuuByPayBanner = (RuuByPayBanner) rootView.findViewById(R.id.banner_main_zoom);

        mImmediateRide.setOnClickListener(this);

        //开通免密支付
        rootView.findViewById(R.id.mobile_car_icon).setOnClickListener(this);

        //单程票
        rootView.findViewById(R.id.ticket).setOnClickListener(this);
        //账户缴费
        rootView.findViewById(R.id.payment).setOnClickListener(this);

        // Each help button passes its own layout and flag to showHelpWindow; the not-opened help
        // also picks its layout from the login state.
        rootView.findViewById(R.id .help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpWindow(v, R.layout.window_help_mobilecar,1);
            }
        });
        //未开通时的帮助
        rootView.findViewById(R.id.no_open_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserUtil.hasLogin){
                    showHelpWindow(v, R.layout.window_help_pay_chanel,9);
                }else {
                    showHelpWindow(v,R.layout.window_help_first_open,11);
                }
            }
        });

        rootView.findViewById(R.id.select_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择线路
                Intent in=new Intent(getActivity(),MainActivity.class);
                startActivity(in);
            }
        });

        // Replaces the listener that was set on the payment view earlier, so a tap there only
        // shows the toast and never reaches onClick.
        rootView.findViewById(R.id.payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowToast.showToast(MyApplication.mContext,"此功能即将开通，敬请期待");
            }
        });


        mRuuByPayBanner.setDelegate(new RuuByPayBanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(RuuByPayBanner banner, ImageView itemView, String model, int position) {
                // The position indexes dataList, which is replaced together with imgs; only
                // entries of type 2 open the dialog activity, with their content passed as "url".
                GetActivityListResponse.Data data = dataList.get(position);
                if(2==data.getType()){
                    Intent in = new Intent(getActivity(), AdDialogActivity.class);
                    in.putExtra("url", data.getContent());
                    getActivity().startActivity(in);
                }

            }
        });

        // Requests the ongoing activities; the reply is handled by the
        // "/Marketing/activities/ongoing" branch of onEventMainThread.
        mPresenter.getStartingActList();

    }

//********************************************************************************
    @Override
    public void onClick(View v) {
        // If UserUtil.hasLoginStatus() is false the method returns here, so none of the cases
        // below run.
        if(!UserUtil.hasLoginStatus()){
            return;
        }
        switch (v.getId()) {
            case R.id.mobile_car_icon:
                // Saves business type "17" under "currBusinessType" before either screen opens;
                // both intents carry it as an extra as well.
                ShareConfig.saveString("currBusinessType", "17");
                // 判断当前用户是否初始化安全密码
                if (!TextUtils.isEmpty(UserUtil.securityCode)) {
                    // 已经初始化安全密码，直接跳转到选择支付渠道界面
                    Intent it_pay = new Intent(getActivity(),
                            MobileCar_MyPayChannelActivity.class);
                    // The activity is started from the application context, which is not an
                    // Activity, so FLAG_ACTIVITY_NEW_TASK is required.
                    it_pay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it_pay.putExtra("currBusinessType", "17");
                    it_pay.putExtra("currOperateType", "00");
                    MyApplication.mContext.startActivity(it_pay);
                } else {
                    // 尚未初始化安全密码，跳转设置安全密码
                    Intent in = new Intent(getActivity(),
                            ChangeSecurityCodeCheckSecurityCode.class);
                    // With no security code yet, the user sets one first, and className_next plus
                    // the two type extras name the channel screen to open after that.
                    in.putExtra("initialSecurityCode", true);
                    in.putExtra("className_next",
                            MobileCar_MyPayChannelActivity.class.getName())
                            .putExtra("currBusinessType", "17")
                            .putExtra("currOperateType", "00");
                    ShowToast.showToast(getActivity(), "尚未初始化安全密码,请设置安全密码");
                    startActivity(in);
                }
                break;
            //立即乘车
            case R.id.immediate_ride:
                // An empty code means no check reply has filled qrData yet, so a fresh check is
                // requested instead of opening the code.
                if(TextUtils.isEmpty(qrData.code)){
                    ShowToast.showToast(getActivity(),"网络异常");
                    // 更新二维码状态
                    mPresenter.checkChannelUsable("17");
                }else if("A001".equals(qrData.code)){
                    //需要登录
                    UserUtil.logout();
                    Intent it = new Intent(MyApplication.mContext, Metro_LoginActivity.class);
                    it.putExtra("dealA001", true);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.mContext.startActivity(it);
                }else if( "A006".equals(qrData.code)){
                    //连接支付平台错误
                    ShowToast.showToast(getActivity(),"连接支付平台出错");
                    mPresenter.checkChannelUsable("17");
                }else if("0201".equals(qrData.blackListStatus) && "70".equals(qrData.lastReason)){
                    ShowToast.showToast(getActivity(),"网络异常");
                    // 更新二维码状态
                    mPresenter.checkChannelUsable("17");
                }else {//可以进入二维码页面
                    // Disabled to stop repeated taps. It is enabled again in onResume, below
                    // when the offline limit is reached, or when a pending refresh fails.
                    mImmediateRide.setEnabled(false);//关闭点击事件
                    // The shown count uses one global key, not a per-user key, and qrcodeNub must
                    // hold a decimal integer here. With a limit of 3 while offline, taps at counts
                    // 0, 1 and 2 open the code and store 1, 2 and 3; the next tap shows the toast.
                    // While online, a tap below the limit opens the code without counting, and a
                    // tap at the limit waits for a fresh check, whose reply sets the count back to
                    // 0.
                    int count=ShareConfig.getInt("QRcodeNub");
                    int QRcodeNub=Integer.parseInt(qrData.qrcodeNub);

                    // When the network is up, reaching the limit defers opening to the
                    // CheckChannelUsable reply instead of refusing the tap.
                    if (NetUtils.getState(getActivity())) {
                        //判断二维码数目
                        if(count<QRcodeNub){
                            goQrCode();
                        }else{
                            updateQRcodeNub=true;
                            mPresenter.checkChannelUsable("17");
                        }
                    }else {
                        //网络没有连接,判断二维码数目
                        if(count<QRcodeNub){
                            // Only offline openings increase the stored count.
                            ShareConfig.saveInt("QRcodeNub",(count+1));
                            goQrCode();
                        }else {
                            mImmediateRide.setEnabled(true);
                            ShowToast.showToast(getActivity(), "网络异常，重新检查网络");
                        }
                    }
                }
                break;
            //单程票
            case R.id.ticket:
                // The single-ticket screen needs a non-empty userName; without one the user is
                // sent to real-name authentication.
                if(!TextUtils.isEmpty(UserUtil.userName)){
                    Intent in = new Intent(getActivity(), ViewTicketSelectStationPrice.class);
                    startActivity(in);
                }else {   //跳转到实名认证页面
                    Intent toAuth = new Intent(getActivity(), RealNameAuthenticationActivity.class);
                    toAuth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(toAuth);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开启加载对话框
     */
    @Override
    public void startLoading() {
        // The dialog is created lazily; stopLoading drops it, so the next startLoading builds a
        // new one for the current activity.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(getActivity());
        }
        progressDialog.show();
    }

    @Override
    public void stopLoading(boolean isOk,String message) {
        // Dismisses and forgets the dialog whatever the result; calling this with no dialog shown
        // does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }

    /**
     * 查询站点编号
     * @param name  站点名称
     */
    private void getLocationNumber(String name) {
        // Reads the whole location.json asset into memory in 1024-byte chunks and parses it as a
        // JSON array. The first entry whose StationName equals name sets locationNumber from
        // LocationNumber_16 and sets locationName; when nothing matches, the earlier values stay.
        // Any exception is only printed and leaves qrData as it was.
        try {
            InputStream is = getActivity().getAssets().open("location.json");
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, len);
            }
            JSONArray array = NBSJSONArrayInstrumentation.init(os.toString());
            is.close();
            os.close();

            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if(name.equals(json.getString("StationName"))){
                        qrData.locationNumber =json.getString("LocationNumber_16");
                        qrData.locationName=name;
                        break;
                }
            }
            Log.d("location.json=========",array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取当前位置的站点*/
    private void getPoiStation() {
        // Only the first POI is used, and only when the list is non-empty and that entry has a
        // non-empty name.
        new MapHomeBaiduUtil().baiduPoiStationsNearby(new MapHomeBaiduUtil.PoiReceived() {
            @Override
            public void receivedPoi(List<PoiInfo> infoList) {
                if (infoList != null && infoList.size() > 0
                        && infoList.get(0) != null && !TextUtils.isEmpty(infoList.get(0).name)) {
                    getLocationNumber(infoList.get(0).name);
                }

            }
        });
    }
    /**
     * 进入二维码
     */
    private void goQrCode(){
        Intent qrcodeIntent;
        // The per-user guide count picks the screen: with a count of 0 the guide opens first, and
        // with a count of 1 or more the code screen opens directly.
        int count=ShareConfig.getInt(UserUtil.UserID +"guideCount");
        if (count > 0) {
            qrcodeIntent = new Intent(getActivity(),ShowQrActivity.class);
        }else {
            qrcodeIntent = new Intent(getActivity(), QrCodeGuideActivity.class);
        }
        Bundle bundle = new Bundle();
        // qrData goes into the extras as Serializable, so the next screen works on a serialized
        // copy, and changes made there do not reach this field.
        bundle.putSerializable("qrData", qrData);
        qrcodeIntent.putExtras(bundle);
        startActivity(qrcodeIntent);
        // Called right after startActivity, so the open animation applies to this transition; 0
        // means the current screen has no exit animation.
        getActivity().overridePendingTransition(R.anim.open_activity, 0);
    }

//********************************************************************************
    /**
     * 接收 eventBus网络请求结果事件
     *
     * @param event 请求结果对象
     */
    @Subscribe
    public void onEventMainThread(HttpModel event) {
        // Dispatches on the reply URL path; each branch expects its own model type.
        String url = event.getUrl();
        int httpCode = event.getHttpCode();

        if (url.equals("/RBPS/CheckChannelUsable")) {
            // Only 200 and 202 replies are read; for other codes qrData stays as it was, but the
            // pending check below and the channel-list request still run.
            if (200 == httpCode ||202==httpCode) {
                //渠道查询授权
                CheckChannelUsableResponseModel model = (CheckChannelUsableResponseModel) event.getModel();
                // Result code "A193" stores false for this user's payment channel flag; every
                // other code stores true.
                if("A193".equals(model.getResCode())){
                    ShareConfig.saveBoolean(UserUtil.UserID+"paymentChannelFlag",false);
                }else{
                    ShareConfig.saveBoolean(UserUtil.UserID+"paymentChannelFlag",true);
                }
                // code is stored even when resData is null, which is what the ride tap later
                // tests.
                qrData.code=model.getResCode();
                if(model.getResData()!=null){
                    try {
                        // The pending opening and the counter reset happen only when copying
                        // resData into qrData succeeds; an exception skips both, and the check
                        // further down then clears the pending flag.
                        QrCodeUtil.beanCopy(model.getResData(),qrData);

                        if(updateQRcodeNub){
                            updateQRcodeNub=false;
                            goQrCode();
                        }

                        //二维码数目归零
                        ShareConfig.saveInt("QRcodeNub",0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //获取当前获得的支付渠道
            // A pending entry that did not open is dropped and the ride button is usable again.
            if(updateQRcodeNub){
                updateQRcodeNub=false;
                mImmediateRide.setEnabled(true);
            }
            // Every check reply, successful or not, is followed by a request for the pay channel
            // list, so the channel fields are set after the check result.
            mPresenter.changePayChannel("17");

        }   else if (url.equals("/RBPS/PayChannelList_new")) {
            //获取当前获得的支付渠道 (the pay-channel manager reads the same path as its own reply)
            if ((200 == httpCode ||202==httpCode) && event.getModel() instanceof MyPayChannelResponseModel_New) {
                MyPayChannelResponseModel_New responseModel = (MyPayChannelResponseModel_New) event.getModel();
                if ("0000".equals(responseModel.getResCode())) {
                    final ArrayList<MyPayChannelResponseModel_New.ResDataBean> myChannelDatas = new ArrayList<>();

                    myChannelDatas.addAll(responseModel.getResData());
                    // Each opened entry overwrites payChannelType, so the last opened entry in
                    // list order wins. Type "10" maps to "0", and any type not listed maps to
                    // "21". Types "31" and "10" leave payChannelNum unchanged: with [12 open, 31
                    // open] the type ends as "31" but payChannelNum still holds the number from
                    // the 12 entry.
                    for (int i = 0; i < myChannelDatas.size(); i++) {
                        MyPayChannelResponseModel_New.ResDataBean bean=myChannelDatas.get(i);
                        Logger.d("【渠道列表】：ChannelID"+myChannelDatas.get(i).getPayChannelID()
                                + "\tType:"+myChannelDatas.get(i).getPayChannelType()
                                + "\topenFlag:"+myChannelDatas.get(i).getOpenFlag());
                        if("31".equals(bean.getPayChannelType())){
                            if (bean.getOpenFlag().equals("1")) {
                                qrData.payChannelType="31";
                            }
                        }else  if("12".equals(bean.getPayChannelType())){
                            if (bean.getOpenFlag().equals("1")) {  //该渠道已开通
                                qrData.payChannelType="12";
                                qrData.payChannelNum=bean.getPayChannelNum();
                            }
                        }else if ("11".equals(bean.getPayChannelType())){
                            if (bean.getOpenFlag().equals("1")) {
                                qrData.payChannelType="11";
                                qrData.payChannelNum=bean.getPayChannelNum();
                            }
                        }else if ("10".equals(bean.getPayChannelType())){
                            if (bean.getOpenFlag().equals("1")) {
                                qrData.payChannelType="0";
                            }
                        }else  if (bean.getOpenFlag().equals("1")) {
                            qrData.payChannelType="21";
                        }
                    }
                }
            }
        }   else if (url.equals("/Marketing/activities/ongoing")) {
            //获取当前正在进行的活动

            if (200 != httpCode && 202 != httpCode) {
                mRuuByPayBanner.setVisibility(View.GONE);
                mNoOngoing.setVisibility(View.VISIBLE);
                return;
            }

            // A missing model, or one of another type, leaves the banner as it is.
            if (null == event.getModel() || !(event.getModel() instanceof GetActivityListResponse)) {
                return;
            }

            GetActivityListResponse model = (GetActivityListResponse) event.getModel();

            // Any response code other than "0000" leaves the banner and lists unchanged.
            if ("0000".equals(model.getResponseCode())) {

                //清空 和  赋值
                imgs = new ArrayList<>();
                if (model.getResponseData() != null && model.getResponseData().size() > 0) {

                    // dataList is replaced only when the reply has entries; an empty reply hides
                    // the banner and keeps the old list.
                    dataList = model.getResponseData();

                    for (int i = 0; i < model.getResponseData().size(); i++) {
                        imgs.add(model.getResponseData().get(i).getPicture_url());
                    }

                    mRuuByPayBanner.setVisibility(View.VISIBLE);
                    mNoOngoing.setVisibility(View.GONE);
                    // Auto play is turned on only when there are two or more images.
                    mRuuByPayBanner.setAutoPlayAble(imgs.size() > 1);
                    // Setting this fragment as adapter routes item filling to fillBannerItem,
                    // which gets each URL from imgs as its model.
                    mRuuByPayBanner.setAdapter(this);
                    mRuuByPayBanner.setData(imgs, null);
                } else {
                    mRuuByPayBanner.setVisibility(View.GONE);
                    mNoOngoing.setVisibility(View.VISIBLE);
                }
            }
        }

    }


//********************************************************************************

    /**
     * 获取支付渠道扣款次数
     * @param payChannelType 渠道号
     * @return  支款次数
     */
    private int getQrCodeCount(String payChannelType) {
        // Returns the per-user count stored under UserID + type for types "31", "21" and "12"; for
        // a null, empty or other type it returns 0.
        int count = 0;
        if(!TextUtils.isEmpty(payChannelType)){
            switch (payChannelType) {
                case "31":
                    count = ShareConfig.getInt(UserUtil.UserID + "31",0);
                    break;
                case "21":
                    count = ShareConfig.getInt(UserUtil.UserID + "21",0);
                    break;
                case "12":
                    count = ShareConfig.getInt(UserUtil.UserID + "12",0);
                    break;
                default:
                    break;
            }
        }

        return count;
    }
    /**
     * 设置扣款次数
     * @param payChannelType  渠道号
     * @param count  次数
     */
    private void setQrCodeCount(String payChannelType, int count) {
        // Stores count under UserID + type for "31", "21" and "12"; any other type is ignored.
        switch (payChannelType) {
            case "31":
                ShareConfig.saveInt(UserUtil.UserID + "31", count);
                break;
            case "21":
                ShareConfig.saveInt(UserUtil.UserID + "21", count);
                break;
            case "12":
                ShareConfig.saveInt(UserUtil.UserID + "12", count);
                break;
            default:
                break;
        }
    }


    /**
     * 显示帮助界面
     *
     * @param anchor  popupWindow依附的view
     * @param resource  帮助布局
     */
    private void showHelpWindow(View anchor, int resource,int ViewFlag) {
        // Each call builds a new HelpWindow that replaces the field, and onDestroyView recycles
        // only the latest one.
        mHelpWindow = new HelpWindow(getActivity(), resource,ViewFlag);
        mHelpWindow.init();
        mHelpWindow.showMoreWindow(anchor);
    }



//********************************************************************************
    //轮播图回调
    @Override
    public void fillBannerItem(RuuByPayBanner banner, ImageView itemView, String model, int position) {
        // Glide loads the image URL into the item view, showing banner_load while it loads and on
        // error, with no animation.
        Glide.with(itemView.getContext())
                .load(model)
                .apply(options)
                .into(itemView);
    }


}
