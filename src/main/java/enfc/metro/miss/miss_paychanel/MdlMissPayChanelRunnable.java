/*
 * Runnable that keeps a reference to a MdlMissPayChanel instance; its run method does nothing.
 */
package enfc.metro.miss.miss_paychanel;

class MdlMissPayChanelRunnable implements Runnable {
    final MdlMissPayChanel outer;
    MdlMissPayChanelRunnable(MdlMissPayChanel outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
    }
}
