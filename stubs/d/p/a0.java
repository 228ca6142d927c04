// Stand-in for androidx's ViewModelProvider.KeyedFactory (short name d.p.a0).
package d.p;

public abstract class a0 implements z {
    public abstract <T extends x> T c(String key, Class<T> modelClass);
}
