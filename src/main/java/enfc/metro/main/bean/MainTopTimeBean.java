package enfc.metro.main.bean;

/**
 * 首页内有效时长显示：自动开启、手动开启
 *
 * @PackageName enfc.metro.main.bean
 */

public class MainTopTimeBean {
}
