package enfc.metro.main.bean;

/**
 * 主界面的乘车方案换乘警告信息类
 *
 */
public class MainChangeWarn {
	
}
