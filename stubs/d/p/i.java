// Stand-in for androidx's LifecycleOwner (short name d.p.i).
package d.p;

public interface i {
}
