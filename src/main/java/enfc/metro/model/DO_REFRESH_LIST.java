/*
 * Field-less marker type; instances carry no data, only their class.
 */
package enfc.metro.model;

//刷新交通卡列表
public class DO_REFRESH_LIST {
    public DO_REFRESH_LIST() {
    }
}
