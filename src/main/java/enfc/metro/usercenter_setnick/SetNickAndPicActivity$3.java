/*
 * Input filter for the nickname field: refuses text whose punctuation fails
 * JudgeString.punctuationFormat, and refuses any insert that would push the length, as
 * getStringLength measures it, past 32. Returning an empty string drops the whole inserted text,
 * while returning source keeps it unchanged.
 */
package enfc.metro.usercenter_setnick;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;

 class SetNickAndPicActivity$3 implements InputFilter {
    final SetNickAndPicActivity owner;

    SetNickAndPicActivity$3(SetNickAndPicActivity activity) {
        this.owner = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(JudgeString.containsPunctuation(source.toString())){
            if(!JudgeString.punctuationFormat(source.toString())){
                ShowToast.showToast(owner, "昵称不符合规范");
                source = "";
                return  source;
            }
        }
        // Length of the field with the replaced range dstart..dend taken out; e.g. 30 kept plus a
        // 3-long insert is 33 > 32, so the insert is refused whole, not cut down.
        int len = JudgeString.getStringLength(dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString());
        int sourceLen = JudgeString.getStringLength(source.toString());
        Log.e("filter", "len=" + len + ",sourceLen=" + sourceLen);
        if (len >= 32 || len+sourceLen>32) {
            ShowToast.showToast(owner, "昵称总长度不能大于32位");
            source = "";
            return source;
        }
        return source;
    }
}
