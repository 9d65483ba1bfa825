package enfc.metro.metro_mobile_car.invoice;

class MobileCar_InvoiceActivity$3$1 implements Runnable {
    final MobileCar_InvoiceActivity$3 parent;

    MobileCar_InvoiceActivity$3$1(MobileCar_InvoiceActivity$3 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // isLoading is cleared with the loading footer when the page's reply arrives.
        parent.activity.P_InterF.getInvoiceList(parent.activity.PageNum);
    }
}
