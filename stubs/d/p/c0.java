// Stand-in for androidx's ViewModelProvider.OnRequeryFactory (short name d.p.c0).
package d.p;

public class c0 {
    public void b(x viewModel) {
    }
}
