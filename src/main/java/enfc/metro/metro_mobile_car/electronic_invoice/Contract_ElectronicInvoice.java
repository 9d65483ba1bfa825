/*
 * Declares the electronic invoice screen's callbacks as three nested interfaces. View holds the
 * refresh, loading, progress dialog, toast and list-update calls. Presenter repeats all of them
 * and adds NormalRoute. Model declares only NormalRoute.
 */
package enfc.metro.metro_mobile_car.electronic_invoice;

import a.does.not.Exists0;

import android.os.Build;

public class Contract_ElectronicInvoice {

	public Contract_ElectronicInvoice() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * It has View's seven calls with the same signatures, plus the NormalRoute call that Model
	 * also declares.
	 */
	public interface Presenter{
		
		//停止刷新
		void stopSwipeRefreshing();
		
		//停止加载
		void stopSwipeLoading();
		
		//进度条
		void startProgressDialog();

		//停止进度条
		void stopProgressDialog();

		//提示
		void showToast(String showWords);

		//刷新 listview
		void refreshList();

        //通知适配器数据变化
        void adapterNotifyChange();

		//正常跳转
		void NormalRoute(int Module);
	}
	
	public interface View{
		//停止刷新
		void stopSwipeRefreshing();
		
		//停止加载
		void stopSwipeLoading();
		
		//进度条
		void startProgressDialog();

		//停止进度条
		void stopProgressDialog();

		//提示
		void showToast(String showWords);

		//刷新 listview
		void refreshList();

        //通知适配器数据变化
        void adapterNotifyChange();

	}
	
	public interface Model{
		//正常跳转
		void NormalRoute(int Module);
	}
	
}
