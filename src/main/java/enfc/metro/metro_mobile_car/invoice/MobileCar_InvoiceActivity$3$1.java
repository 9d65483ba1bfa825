package enfc.metro.metro_mobile_car.invoice;

class MobileCar_InvoiceActivity$3$1 implements Runnable {
    final MobileCar_InvoiceActivity$3 parent;

    MobileCar_InvoiceActivity$3$1(MobileCar_InvoiceActivity$3 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.P_InterF.getInvoiceList(parent.activity.PageNum);
        // Cleared only after getInvoiceList returns; a throw there leaves loading set.
        parent.activity.isLoading = false;
    }
}
