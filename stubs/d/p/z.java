// Stand-in for androidx's ViewModelProvider.Factory (short name d.p.z).
package d.p;

public interface z {
    <T extends x> T a(Class<T> modelClass);
}
