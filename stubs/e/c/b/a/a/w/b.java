// Stand-in for the mobile ads SDK's InitializationStatus.
package e.c.b.a.a.w;

public interface b {
}
