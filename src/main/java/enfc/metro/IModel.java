package enfc.metro;

import de.greenrobot.event.EventBus;

import enfc.metro.model.HttpModel;

/**
 * Base model: made by IPresenter.init, it answers its presenter and, when it needs the network,
 * receives the HttpModel replies that RequestCallback posts on the event bus.
 */
public abstract class IModel {
    protected IPresenter presenter;
    protected boolean needNet;

    public void setPresenter(IPresenter presenter, boolean needNet) {
        this.presenter = presenter;
        this.needNet = needNet;
        registEventBus();
    }

    public void registEventBus() {
        if (needNet && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegistEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract void onEvent(HttpModel httpModel);
}
