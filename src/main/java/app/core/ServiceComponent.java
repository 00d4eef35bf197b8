package app.core;

/**
 * Service-scoped component; each interface is an injector entry point, all backed by the singleton
 * component.
 */
public final class ServiceComponent implements oh.d_2, oh.g_2, ph.b_2, ph.d_2, ph.g_2, ph.i_2, vi.g_2, vi.q_2,
        jj.b_2, jj.i_2, sj.g_2, sj.i_2, ck.a_2, gk.j_2, gk.s_2, ik.b_2, mk.a_2, sk.b_2, xk.c_2, yk.b_2, yk.h_2,
        ml.e_2, ml.j_2, ml.p_2, ml.q_2, ml.r_2, nl.c_2, pl.f_2, pl.n_2, rl.a_2, rl.b_2, lm.a_2 {
    public final AppComponent singletonComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }
}
