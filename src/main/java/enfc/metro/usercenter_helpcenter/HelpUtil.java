/*
 * Builds a fixed, in-memory catalogue of help questions and answers for a help screen. A static
 * initializer fills two shared collections once, when the class is initialized. One is an ordered
 * list that mixes group headers with topics. The other maps each topic title to its
 * question-and-answer items. A reader walks the list in order and, for each topic entry, looks up
 * its items in the map using that entry's exact title string.
 */
package enfc.metro.usercenter_helpcenter;

import a.does.not.Exists0;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

public class HelpUtil {


    /**
     * Entries are appended in display order, so each group header (type 1) comes right before the
     * topics (type 0) that belong to it. Because this list is static and mutable, any caller that
     * adds to it or reorders it changes it for every other reader.
     */
    static ArrayList<HelpBean> helpBeanArrayList=new ArrayList<>();
    /**
     * The keys must match the topic titles in the list character for character. Headers have no
     * key of their own, so looking one up gets null from the HashMap. The exception is "其他", which
     * is used as both a header and a topic title, so its header lookup returns the topic's list.
     */
    static HashMap<String,ArrayList<HelpDetailItem>> titleDescMap=new HashMap<>();
    static {
        // This one variable is reused for every section. Each section assigns a new ArrayList to
        // it before adding items, so the map values stay separate. Without that reassignment, a
        // section's questions would be appended to the previous section's list.
        ArrayList<HelpDetailItem> list;
        // A type 1 entry has no items of its own and works only as a group label.
        helpBeanArrayList.add(new HelpBean(1,"账号相关"));
        // 1.注册
        helpBeanArrayList.add(new HelpBean(0,"注册"));
        list=new ArrayList<>();
        // The "Q：" and "A：" prefixes, the line breaks and the numbered steps are all part of the
        // stored text. A renderer can show the strings as they are without adding any prefix.
        list.add(new HelpDetailItem("Q：新用户注册需要什么？","A：正常使用的手机号码和可使用的支付渠道，如支付宝、京东支付、工商银行。\n" +
                "（注：目前仅支持中国大陆境内的手机号码注册）\n"));
        list.add(new HelpDetailItem("Q：我怎么注册账号？","A：注册账号具体步骤：\n" +
                "1、在易通行APP首页，点击在线购票，转到登录页；\n" +
                "2、点击“新用户注册”，进入注册页；\n" +
                "3、在“请输入手机号码”文本框内输入您的11位手机号码后，点击“发送验证码”按钮，验证码通过短信发送到手机；\n" +
                "4、查看短信，将收到的验证码，输入到“请输入验证码”文本框内，点击“完成注册”按钮，注册成功；\n" +
                "5、如用户不主动退出账号，易通行APP将保持已登录状态。\n"));
        list.add(new HelpDetailItem("Q：一个手机号码可以注册几个账号？","A：一个手机号码仅。可以注册绑定一个账号。"));
        titleDescMap.put("注册",list);

        // 2。 密码
        helpBeanArrayList.add(new HelpBean(0,"密码"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：安全密码有什么用？","A：它可以在您手机遗失还未挂失的情况下，保障您的资金安全。"));
        list.add(new HelpDetailItem("Q：安全密码忘记如何进行找回？","A：“个人中心→设置→账号管理→手机安全密码” " +
                "根据提示完成身份验证后设置新的安全密码。"));
        list.add(new HelpDetailItem("Q：我要修改安全密码。","A：“个人中心→设置→账号管理→手机安全密码”中选择修改安全密码。"));
        titleDescMap.put("密码",list);

        // 3.实名认证
        helpBeanArrayList.add(new HelpBean(0,"实名认证"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：怎样在APP中进行实名认证？","A：“个人中心→设置→账号管理→实名信息”中填写信息完成实名认证。"));
        list.add(new HelpDetailItem("Q：实名认证信息是否可以进行更改？","A：实名认证成功后不支持修改。"));
        titleDescMap.put("实名认证",list);

        // 4.支付方式
        helpBeanArrayList.add(new HelpBean(0,"支付方式"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：已实名用户在绑定支付账户时能否绑定他人有效支付账户？","A：不能，绑定的支付账户信息需与实名认证信息一致的账户。"));
        titleDescMap.put("支付方式",list);




        // This starts the second group. The topics added after it belong to this header until the
        // next type 1 entry appears.
        helpBeanArrayList.add(new HelpBean(1,"易通行便捷功能"));
        // 5。 二维码乘车
        helpBeanArrayList.add(new HelpBean(0,"二维码乘车"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：什么是二维码乘车？","A：开通二维码乘车的乘客，可使用手机易通行APP乘车二维码，刷闸机进、出站乘车。"));
        list.add(new HelpDetailItem("Q：如何开通二维码乘车业务？","A：开通步骤：\n" +
                "1、请您登录易通行，点击首页“二维码乘车”板块的“立即开通”按钮，即可进入到开通二维码乘车业务的支付方式选择页面。点选一种支付方式（目前支持支付宝、京东支付、工商银行信用卡），并输入数字安全密码；\n" +
                "2、三种支付渠道的开通基本一致。以支付宝为例，转到支付宝授权页，点击“确定授权”按钮，系统提示“授权成功”；\n" +
                "3、转到“支付宝信用免密支付”页，请您阅读提示内容，点击“确认开通”按钮，输入对应支付方式的支付密码；\n" +
                "4、 进入到“二维码乘车已开通”页，点击“立即使用”转到首页，完成业务开通。\n"));
        list.add(new HelpDetailItem("Q：使用二维码乘车业务的票价是怎样的？","A：二维码乘车业务执行北京轨道交通票价政策，并且享受累计优惠。但不享有低峰优惠政策。"));
        list.add(new HelpDetailItem("Q：使用二维码乘车业务注意事项有哪些？","A： 1、在您使用二维码乘车功能前，请确保手机正常运行且电量充足；\n" +
                "2、该业务仅限一人一码进出站使用；\n" +
                "3、当您进、出站前，请提前打开手机易通行APP的乘车二维码界面；\n" +
                "4、在进、出站闸机前将打开的手机二维码对准身体右侧闸机的指定二维码扫描区。闸机验证通过后，发出 “嘀”声，闸门开启，您即可通过闸机。\n"));
        list.add(new HelpDetailItem("Q：二维码乘车怎么扣费？","A：当您进、出站成功扫码后，易通行APP将自动通过您绑定的支付渠道支付本次行程乘车费用，扣费成功后APP自动推送消息，告知您本次扣费信息。"));
        list.add(new HelpDetailItem("Q：使用二维码乘车无法正常进、出站，怎么办？","A：若您使用二维码乘车无法正常进、出站时，请您调整规范扫码姿势再次尝试或联系易通行客服协助处理。\n" +
                "若您仍无法正常出站时：\n" +
                "1.请您到车站补票处，按《北京市轨道交通车票使用规则》购买一张本站最高票价的出站票，并向车站工作人员索要出站票凭证并妥善保管，作为后续在线补票凭证；\n" +
                "2.持出站票出站。\n"));
        list.add(new HelpDetailItem("Q：我使用二维码乘车，出现不完整进/出站记录，怎么办？","A：您在轨道交通行程中缺少进/出站扫码记录，出站后易通行APP会自动推送消息提醒您补票。您须在收到补票通知的48小时内，通过易通行APP在线如实准确补全进/出站信息。经系统审核通过后，系统自动补缴本次行程费用。如果您收到补票通知48小时内未按要求填写信息，将按照本次进/出站车站的最高票价在线自动扣费。\n" +
                "若您一年内不完整进/出站记录超过2次后，系统会通知您从第3次（含）不完整交易起，系统将自动按照记录进/出车站的最高票价直接补扣费用。\n"));
        titleDescMap.put("二维码乘车",list);

        // 6。 在线购票
        helpBeanArrayList.add(new HelpBean(0,"在线购票"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：什么是在线购票？","A：在线购票指您通过手机易通行APP预订单程票在线支付成功后，30日内须在进站车站网络取票机（FAM），凭手机扫二维码或取票数字码，一次取出订单中所有单程车票。（注：取出的单程票与车站现场购买的单程票使用规则一致。）"));
        list.add(new HelpDetailItem("Q：怎么在线购票？","A： 1.在账号登陆的情况下，您可以在首页点击“在线购票”按钮，选择行程的起点和终点，系统显示单程票的单价；" +
                " \n" +
                "2. 根据需要，您可以选择单程票购买的数量。每个订单最多购买10张相同票价的单程票；\n" +
                "3. 点击“购票”按钮，转到订单确认页；\n" +
                "4. 在订单确认页中，您需再次确认包括：单程票起点、终点、金额、张数、有效期，并选择阅读购票须知，确定支付方式，点击“确认支付”后，自动跳转至您当前可用的其他互联网支付应用页面进行付款；\n" +
                "5. 付款成功后，系统显示购票成功，并提示“请在起点站的网络取票机上取出，并于当日使用”；\n" +
                "6. 系统生成取票二维码及取票数字码，请您妥善保存，并在车票有效期30天内，于行程起始站的网络取票机上取出使用。\n"));
        list.add(new HelpDetailItem("Q：取票机取票操作步骤？","A： 1. 打开易通行APP，点击“订单”中的“待使用”，找到要使用的订单，点击“去使用”，打开取票二维码页面；\n" +
                "2. 在网络取票机上，点击屏幕中的“二维码取票”图标；\n" +
                "3. 在屏幕的新页面中点击“扫描二维码取票”图标；\n" +
                "4. 将取票二维码或取票数字码，对准网络取票机上指定区域扫描完成取票；\n" +
                "5. 如果网络取票机出票失败，易通行APP将推送消息告知您，系统自动退款。\n"));
        list.add(new HelpDetailItem("Q：取票机提示“出票成功”，但取票机未出票，怎么办？","A：您可联系站务人员协助将票卡取出。"));
        list.add(new HelpDetailItem("Q：取消订单流程？","A：您可以在订单“待使用”中找到需要退款的订单，进入详情页面选择退款；若您的订单超过有效期30天仍未使用，系统会自动取消订单并退款。退款金额会在3个工作日内退回您的支付账号。"));
        titleDescMap.put("在线购票",list);

        //7. 扫码支付
        helpBeanArrayList.add(new HelpBean(0,"扫码支付"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：什么是扫码支付？","A：已开通扫码支付的乘客，当您在售/补票处办理购票、补票、充值等业务时，可以使用易通行APP内的付款码支付票款。"));
        list.add(new HelpDetailItem("Q：如何开通扫码支付业务？","A：扫码支付功能即将开通，敬请期待。"));
        titleDescMap.put("扫码支付",list);

        // 8. 线路查询
        helpBeanArrayList.add(new HelpBean(0,"线路查询"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：如何查询路线？","A：在首页点击“路线查询”按钮，输入始发站和终点站，即可在线查询路线。"));
        list.add(new HelpDetailItem("Q：如何进行路线规划？","A：点击路线查询后，输入或者选择起点及终点，点击搜索即可显示线路票价及预计到达时间，同时您可根据自身需要选择最快捷或少换乘路线。"));
        list.add(new HelpDetailItem("Q：如何快速查看站点及周边设施信息？","A：进入路线查询，看到您想选择的站点后点击相应的“小圆点”，随后点击站名旁的右向箭头，可显示该站首末班时间、出口、便捷设施、周边地点等详细信息。"));
        titleDescMap.put("线路查询",list);

        // 9.其他
        helpBeanArrayList.add(new HelpBean(1,"其他"));
        helpBeanArrayList.add(new HelpBean(0,"其他"));
        list=new ArrayList<>();
        list.add(new HelpDetailItem("Q：如何更换绑定手机号码？","A：您需使用原手机号登录，在“个人中心→设置→账号管理→更手机号码”中进行更改，经审核通过后生效。"));
        list.add(new HelpDetailItem("Q：如何申请挂失？","A：若您遇手机遗失或账号异常，需尽快电话联系易通行客服申请挂失，经审核通过后账号冻结。账号冻结前的资金损失由您自行承担。若您需要解除挂失时，需登录手机易通行APP申请解挂，经审核通过后账户恢复正常。"));
        list.add(new HelpDetailItem("Q：如何查询记录？","A：您可通过手机易通行APP，查询60天内的在线购票、扫码支付、手机二维码乘车业务信息记录。\n" +
                "1.\t二维码乘车记录可在“个人中心→行程记录”中查看；\n" +
                "2.\t在线购票记录可在“个人中心→订单”中查看；\n" +
                "3.\t扫码支付记录可在“扫码支付→交易记录”中查看。\n"));
        // This is the last map entry. After it, every type 0 title added above has a matching
        // non-empty list.
        titleDescMap.put("其他",list);
    }

    public HelpUtil() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This is one row of the flat help list. Its type field decides whether the row is drawn as a
     * group header or as a topic that opens details from titleDescMap.
     */
    public static class HelpBean {
        int type;//1:分组标题；0:带问答详情的条目
        String title;
        /**
         * The type is not checked. Values other than 1 and 0 are stored exactly as given.
         */
        public HelpBean(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public int getType() {
            return type;
        }

        /**
         * These setters change the static instances that every reader of helpBeanArrayList shares.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * This is one question-and-answer pair inside a topic's list in titleDescMap.
     */
    public static class HelpDetailItem{
        /**
         * The title holds the question text, starting with "Q：". The desc field holds the answer,
         * starting with "A：", and can include embedded newlines.
         */
        String title,desc;

        public HelpDetailItem(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * This changes the shared item in place, so every later read of the same map list sees the
         * new answer.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
