/*
 * Declares nothing beyond IView; it only gives the picture code its own view type.
 */
package enfc.metro.usercenter_setpic;

import enfc.metro.IView;

public interface SetPicView extends IView {
}
