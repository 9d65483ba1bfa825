/*
 * Groups the view, presenter and model interfaces for linking a bank card and for the card-free
 * payment request. The presenter repeats the view's progress and toast methods and the model's two
 * requests, so it sits between the two and can pass results back to the view.
 */
package enfc.metro.itpics.add_secard;

// CreditIDCard_SECard 关联银行卡合同类
public class Contract_SECard {

    //接口设计
    public interface View {
        void startProgressDialog();
        void stopProgressDialog();
        void showToast(String m);
    }

    public interface Presenter {
        void startProgressDialog();
        void stopProgressDialog();
        void showToast(String m);
        void associatedBankCard(String bankCardNum, String bankCardreservePhone,String operateType, String bankCardID, String bankCardPass, String bankCardValicode) ;  //关联银行卡
        void do_payCardFree(String CardID);     //充值密钥 免密支付等
    }

    public interface Model {
        void associatedBankCard(String bankCardNum, String bankCardreservePhone,String operateType, String bankCardID, String bankCardPass, String bankCardValicode) ;  //关联银行卡
        void do_payCardFree(String CardID);     //充值密钥 免密支付等
    }



}
