// Stand-in for the support library's Fragment (short name d.n.c.m): the lifecycle calls and accessors this app's fragments use.
package d.n.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d.p.d0;
import d.p.x;
import d.p.z;

public class m {
    /** Arguments. */
    public Bundle k;
    /** The view's lifecycle owner, there while the view is. */
    public y0 T;
    /** Set by each lifecycle call that reaches this class. */
    public boolean H;
    public Context host;
    public View view;
    private d0 viewModelStore;

    public void N(Bundle savedInstanceState) {
        H = true;
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c0() {
        H = true;
    }

    public d0 j() {
        if (viewModelStore == null) {
            viewModelStore = new d0();
        }
        return viewModelStore;
    }

    /** The default factory makes a view model with its no-argument constructor. */
    public z h() {
        return new z() {
            @Override
            public <T extends x> T a(Class<T> modelClass) {
                try {
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }

    public Context k() {
        return host;
    }

    public void A0(Intent intent) {
        host.startActivity(intent);
    }
}
