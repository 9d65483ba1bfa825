/*
 * Adds no members to IView; it only gives this view its own type.
 */
package enfc.metro.usercenter_accountmanage;

import enfc.metro.IView;

public interface AccountManageView extends IView {
}
