/*
 * A view type for this package, adding no members beyond IView.
 */
package enfc.metro.main_me;

import enfc.metro.IView;

interface MeView extends IView {
}
