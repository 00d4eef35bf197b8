package app.core;

import productdetails.f0_2;

/**
 * Activity-scoped component; each interface is an injector for one activity or fragment type.
 */
public final class ActivityComponent implements dh.i_2, eh.c_2, fh.e_2, gh.b_2, hh.c_2, ih.b_2, jh.i_2, kh.a0_2,
        mh.c_2, nh.a_2, qh.b_2, vh.j_2, wh.i_2, yh.f_2, yh.g_2, zh.e_2, bi.i_2, di.e_2, ei.g_2, hi.g_2, ji.x_2,
        ni.b_2, ni.c_2, ni.g_2, ni.h_2, ni.j_2, ni.m_2, ni.n_2, oi.k_2, si.k_2, si.m_2, si.p_2, ti.h_2, yi.j_2,
        yi.u_2, yi.v_2, bj.b_2, bj.e_2, bj.f_2, cj.g_2, dj.g_2, gj.d_2, hj.k_2, kj.a_2, kj.c_2, lj.i_2, oj.g_2,
        pj.c_2, qj.o_2, f0_2, wj.i_2, wj.k_2, wj.m_2, xj.h_2, bk.b_2, dk.l_2, hk.b_2, hk.g_2, jk.m_2, kk.e_2,
        lk.a_2, lk.c_2, nk.d_2, ok.b_2, qk.e_2, tk.b_2, uk.d_2, vk.k_2, zk.a_2, zk.d_2, zk.g_2, bl.c_2, cl.e_2,
        jm.b_2, lm.a_2 {
    public final AppComponent singletonComponent;
    /**
     * Kept so activity injections can reach the view model factories.
     */
    public final ViewModelFactoryComponent viewModelComponent;

    /**
     * The retained component is accepted but not stored here.
     */
    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
            ViewModelFactoryComponent viewModelFactoryComponent) {
        this.singletonComponent = appComponent;
        this.viewModelComponent = viewModelFactoryComponent;
    }
}
