// Stand-in for the mobile ads SDK's task that tells a listener initialization is over.
package e.c.b.a.e.a;

import e.c.b.a.a.w.c_2;

public class wp implements Runnable {
    private final zp manager;
    private final c_2 listener;

    public wp(zp manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e_3 = true;
        }
        listener.a(manager.g);
    }
}
