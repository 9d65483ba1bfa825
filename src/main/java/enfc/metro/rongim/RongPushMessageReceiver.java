package enfc.metro.rongim;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import enfc.metro.application.MyApplication;
import enfc.metro.customer_zhichi.ZhichiUtil;
import enfc.metro.net.Logger;
import enfc.metro.tools.AppRunningStatus;
import enfc.metro.tools.JudgeString;

import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class RongPushMessageReceiver extends PushMessageReceiver {
	
	@Override
	public boolean onNotificationMessageArrived(Context context,
			PushNotificationMessage message) {
		return false;
	}
	
	@Override
	public boolean onNotificationMessageClicked(Context context,
			PushNotificationMessage message) {
		// The running state is only logged; it does not change the routing below.
		AppRunningStatus ars=new AppRunningStatus();
		boolean right=ars.isAppRunning(context);
		 if(right){ 
			 Logger.d("app 正在运行"); 
		 }else{ 
			 Logger.d("app 未运行"); 
		 }
		 boolean flag=false;//设置点击推送消息返回值
		if (message.getConversationType().equals(
				RongPushClient.ConversationType.SYSTEM)) {//消息类型为系统推送
			// Removes backslashes and the quotes around embedded objects so the nested pushData
			// string parses as an object, e.g. "pushData":"{\"messType\":\"4\"}" becomes
			// "pushData":{"messType":"4"}.
			String pushData=message.getPushData().replace("\\", "").replace("\"{", "{").replace("}\"", "}");
            // These empty defaults mean a failed parse leaves messType unmatched, so the click
            // falls to NotifyType "01".
            String messType = "";
            String messSubType = "";
    		String Title = "";//推送消息主题
    		String Link ="";//推送消息跳转地址
            Logger.d("Push收到推送消息："+pushData);
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(pushData);
                JSONObject jsonObject_pushData = NBSJSONObjectInstrumentation.init(jsonObject.getString("pushData"));
                messType = jsonObject_pushData.getString("messType");
                messSubType = jsonObject_pushData.getString("messSubType");
        		Title = jsonObject_pushData.getString("title");
        		Link = jsonObject_pushData.getString("link").replace("u003d", "=");
                
            } catch (JSONException e) {
                e.printStackTrace();
				Logger.e("解析推送消息失败"+e);
            }
    		
    		Bundle b = new Bundle();
    		// messType "4" with subtypes 0 to 4 maps to NotifyType 01 to 05; subtype 7 gives 07
    		// only when the link is not empty; anything else gives 01.
    		if ("4".equals(messType)&&"0".equals(messSubType)) {
    			b.putString("NotifyType", "01");
    		} else if ("4".equals(messType)&&"1".equals(messSubType)) {
    			b.putString("NotifyType", "02");
    		} else if ("4".equals(messType)&&"2".equals(messSubType)) {
    			b.putString("NotifyType", "03");
    		} else if ("4".equals(messType)&&"3".equals(messSubType)) {
    			b.putString("NotifyType", "04");
    		} else if ("4".equals(messType)&&"4".equals(messSubType)) {
    			b.putString("NotifyType", "05");
    		} else if ("4".equals(messType)&&"7".equals(messSubType)) {
    			if(!JudgeString.judgeStringEmpty(Link)){
    				b.putString("NotifyType", "07");
    				b.putString("Link", Link);//推送消息跳转地址
    				b.putString("Title", Title);//推送消息主题
    			}else{
    				b.putString("NotifyType", "01");
    			}
    		} else {
    			b.putString("NotifyType", "01");
    		}
    		b.putString("pushData", pushData);
			Intent intent = new Intent();
			// Starting an activity from a context that is not an Activity needs the new-task flag.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Uri.Builder builder = Uri.parse("rong://" + context.getPackageName())
					.buildUpon();
			builder.appendPath("push_message")
					.appendQueryParameter("targetId", message.getTargetId())
					.appendQueryParameter("title", message.getPushTitle());
			intent.setData(builder.build());
			intent.putExtras(b);
			context.startActivity(intent);
			flag=true;
			
		} else if (message.getConversationType().equals(
				RongPushClient.ConversationType.CUSTOMER_SERVICE)){//消息类型为客服推送
			// Opens the customer view with the application-wide context, not the one passed in.
			ZhichiUtil.openCustomer(MyApplication.mContext);
			flag=true;
		}
		else {
			flag=false;
		}
		return flag;
	}
}
