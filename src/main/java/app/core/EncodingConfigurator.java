/*
 * Holds one shared instance whose configure method makes a fixed series of registrations on the
 * pk0 argument. Each call passes a class literal and the static Il1lIl field of a second class to
 * the factory's Il1lIl method, making 200 pairs in all. Nothing is returned, and this class keeps
 * no state between calls.
 */
package app.core;

import app.core.*;

/**
 * Registers an object encoder for each encoded data class.
 */
public final class EncodingConfigurator {
    /**
     * Created eagerly when the class loads. The class has no instance fields, so callers sharing
     * this one object share no state through it.
     */
    public static final EncodingConfigurator INSTANCE =
            new EncodingConfigurator();

    /**
     * The factory must be non-null, because the first call dereferences it and would throw
     * NullPointerException before any registration. If a call throws partway through, the earlier
     * registrations remain and the later ones are skipped, since nothing here rolls back.
     */
    public final void configure(pk0 factory) {
        // Every call has the same shape: the key class comes first, then the object read from the
        // paired class's static Il1lIl field. Reading that field runs the paired class's static
        // initialization if it has not run yet.
        factory.Il1lIl(za4.class, a24.Il1lIl);
        factory.Il1lIl(pf4.class, w74.Il1lIl);
        factory.Il1lIl(ab4.class, c24.Il1lIl);
        factory.Il1lIl(db4.class, f24.Il1lIl);
        factory.Il1lIl(bb4.class, e24.Il1lIl);
        factory.Il1lIl(cb4.class, g24.Il1lIl);
        factory.Il1lIl(h94.class, cz3.Il1lIl);
        factory.Il1lIl(g94.class, zy3.Il1lIl);
        factory.Il1lIl(fa4.class, e14.Il1lIl);
        factory.Il1lIl(xe4.class, b74.Il1lIl);
        factory.Il1lIl(f94.class, xy3.Il1lIl);
        factory.Il1lIl(e94.class, uy3.Il1lIl);
        factory.Il1lIl(zc4.class, y44.Il1lIl);
        factory.Il1lIl(pg4.class, q04.Il1lIl);
        factory.Il1lIl(ba4.class, w04.Il1lIl);
        factory.Il1lIl(y94.class, o04.Il1lIl);
        factory.Il1lIl(bd4.class, z44.Il1lIl);
        factory.Il1lIl(ue4.class, y64.Il1lIl);
        factory.Il1lIl(ve4.class, z64.Il1lIl);
        factory.Il1lIl(te4.class, x64.Il1lIl);
        factory.Il1lIl(kb4.class, x24.Il1lIl);
        factory.Il1lIl(jg4.class, zw3.Il1lIl);
        factory.Il1lIl(lb4.class, z24.Il1lIl);
        factory.Il1lIl(md4.class, j54.Il1lIl);
        factory.Il1lIl(pd4.class, n54.Il1lIl);
        factory.Il1lIl(od4.class, m54.Il1lIl);
        factory.Il1lIl(nd4.class, k54.Il1lIl);
        factory.Il1lIl(yd4.class, g64.Il1lIl);
        factory.Il1lIl(zd4.class, h64.Il1lIl);
        factory.Il1lIl(be4.class, j64.Il1lIl);
        factory.Il1lIl(ae4.class, i64.Il1lIl);
        factory.Il1lIl(gb4.class, v24.Il1lIl);
        factory.Il1lIl(ce4.class, k64.Il1lIl);
        factory.Il1lIl(de4.class, l64.Il1lIl);
        factory.Il1lIl(ee4.class, m64.Il1lIl);
        factory.Il1lIl(fe4.class, n64.Il1lIl);
        factory.Il1lIl(ne4.class, q64.Il1lIl);
        factory.Il1lIl(me4.class, r64.Il1lIl);
        factory.Il1lIl(xd4.class, v54.Il1lIl);
        factory.Il1lIl(ka4.class, o14.Il1lIl);
        factory.Il1lIl(vd4.class, e64.Il1lIl);
        factory.Il1lIl(ud4.class, w54.Il1lIl);
        factory.Il1lIl(wd4.class, f64.Il1lIl);
        factory.Il1lIl(we4.class, a74.Il1lIl);
        factory.Il1lIl(vf4.class, c84.Il1lIl);
        factory.Il1lIl(t84.class, sx3.Il1lIl);
        factory.Il1lIl(r84.class, hx3.Il1lIl);
        factory.Il1lIl(q84.class, ex3.Il1lIl);
        factory.Il1lIl(s84.class, px3.Il1lIl);
        factory.Il1lIl(v84.class, xx3.Il1lIl);
        factory.Il1lIl(u84.class, ux3.Il1lIl);
        factory.Il1lIl(w84.class, zx3.Il1lIl);
        factory.Il1lIl(x84.class, cy3.Il1lIl);
        factory.Il1lIl(y84.class, ey3.Il1lIl);
        factory.Il1lIl(z84.class, hy3.Il1lIl);
        factory.Il1lIl(a94.class, jy3.Il1lIl);
        factory.Il1lIl(or3.class, pw3.Il1lIl);
        factory.Il1lIl(vr3.class, vw3.Il1lIl);
        factory.Il1lIl(rr3.class, sw3.Il1lIl);
        factory.Il1lIl(ha4.class, k14.Il1lIl);
        factory.Il1lIl(i94.class, fz3.Il1lIl);
        factory.Il1lIl(nm3.class, cs3.Il1lIl);
        factory.Il1lIl(mm3.class, gs3.Il1lIl);
        factory.Il1lIl(w94.class, k04.Il1lIl);
        factory.Il1lIl(vm3.class, js3.Il1lIl);
        factory.Il1lIl(rm3.class, ls3.Il1lIl);
        factory.Il1lIl(vo3.class, st3.Il1lIl);
        factory.Il1lIl(uo3.class, vt3.Il1lIl);
        factory.Il1lIl(mn3.class, qs3.Il1lIl);
        factory.Il1lIl(fn3.class, ss3.Il1lIl);
        factory.Il1lIl(rp3.class, uu3.Il1lIl);
        factory.Il1lIl(mp3.class, wu3.Il1lIl);
        factory.Il1lIl(aq3.class, ev3.Il1lIl);
        factory.Il1lIl(yp3.class, hv3.Il1lIl);
        factory.Il1lIl(lr3.class, kw3.Il1lIl);
        factory.Il1lIl(ir3.class, mw3.Il1lIl);
        factory.Il1lIl(fq3.class, kv3.Il1lIl);
        factory.Il1lIl(cq3.class, nv3.Il1lIl);
        factory.Il1lIl(kq3.class, qv3.Il1lIl);
        factory.Il1lIl(hq3.class, tv3.Il1lIl);
        factory.Il1lIl(dg4.class, j74.Il1lIl);
        factory.Il1lIl(wf4.class, iz3.Il1lIl);
        factory.Il1lIl(ag4.class, t24.Il1lIl);
        factory.Il1lIl(zf4.class, r24.Il1lIl);
        factory.Il1lIl(xf4.class, s04.Il1lIl);
        factory.Il1lIl(cg4.class, d74.Il1lIl);
        factory.Il1lIl(bg4.class, c74.Il1lIl);
        factory.Il1lIl(eg4.class, k74.Il1lIl);
        factory.Il1lIl(yf4.class, g14.Il1lIl);
        factory.Il1lIl(hg4.class, e84.Il1lIl);
        factory.Il1lIl(gg4.class, f84.Il1lIl);
        factory.Il1lIl(fg4.class, d84.Il1lIl);
        factory.Il1lIl(ze4.class, m74.Il1lIl);
        factory.Il1lIl(ga4.class, i14.Il1lIl);
        factory.Il1lIl(la4.class, q14.Il1lIl);
        factory.Il1lIl(i84.class, cx3.Il1lIl);
        factory.Il1lIl(ca4.class, y04.Il1lIl);
        factory.Il1lIl(ia4.class, m14.Il1lIl);
        factory.Il1lIl(x94.class, m04.Il1lIl);
        factory.Il1lIl(k94.class, nz3.Il1lIl);
        factory.Il1lIl(l94.class, sz3.Il1lIl);
        factory.Il1lIl(j94.class, lz3.Il1lIl);
        factory.Il1lIl(m94.class, vz3.Il1lIl);
        factory.Il1lIl(fb4.class, p24.Il1lIl);
        factory.Il1lIl(eb4.class, n24.Il1lIl);
        factory.Il1lIl(hm3.class, yr3.Il1lIl);
        factory.Il1lIl(sf4.class, z74.Il1lIl);
        factory.Il1lIl(uf4.class, b84.Il1lIl);
        factory.Il1lIl(tf4.class, a84.Il1lIl);
        factory.Il1lIl(h84.class, yw3.Il1lIl);
        factory.Il1lIl(d94.class, sy3.Il1lIl);
        factory.Il1lIl(c94.class, py3.Il1lIl);
        factory.Il1lIl(b94.class, my3.Il1lIl);
        factory.Il1lIl(uc4.class, u44.Il1lIl);
        factory.Il1lIl(xc4.class, x44.Il1lIl);
        factory.Il1lIl(wc4.class, w44.Il1lIl);
        factory.Il1lIl(oo3.class, kt3.Il1lIl);
        factory.Il1lIl(lo3.class, ot3.Il1lIl);
        factory.Il1lIl(cd4.class, b54.Il1lIl);
        factory.Il1lIl(id4.class, e54.Il1lIl);
        factory.Il1lIl(dd4.class, c54.Il1lIl);
        factory.Il1lIl(ed4.class, d54.Il1lIl);
        factory.Il1lIl(cp3.class, zt3.Il1lIl);
        factory.Il1lIl(yo3.class, du3.Il1lIl);
        factory.Il1lIl(ef4.class, r74.Il1lIl);
        factory.Il1lIl(df4.class, q74.Il1lIl);
        factory.Il1lIl(qf4.class, x74.Il1lIl);
        factory.Il1lIl(rf4.class, y74.Il1lIl);
        factory.Il1lIl(qd4.class, o54.Il1lIl);
        factory.Il1lIl(td4.class, u54.Il1lIl);
        factory.Il1lIl(rd4.class, p54.Il1lIl);
        factory.Il1lIl(sd4.class, t54.Il1lIl);
        factory.Il1lIl(ea4.class, c14.Il1lIl);
        factory.Il1lIl(wp3.class, zu3.Il1lIl);
        factory.Il1lIl(up3.class, cv3.Il1lIl);
        factory.Il1lIl(da4.class, a14.Il1lIl);
        factory.Il1lIl(z94.class, u04.Il1lIl);
        factory.Il1lIl(jd4.class, f54.Il1lIl);
        factory.Il1lIl(ld4.class, i54.Il1lIl);
        factory.Il1lIl(kd4.class, g54.Il1lIl);
        factory.Il1lIl(lp3.class, iu3.Il1lIl);
        factory.Il1lIl(gp3.class, ju3.Il1lIl);
        factory.Il1lIl(hc4.class, b44.Il1lIl);
        factory.Il1lIl(ic4.class, d44.Il1lIl);
        factory.Il1lIl(jc4.class, e44.Il1lIl);
        factory.Il1lIl(yn3.class, bt3.Il1lIl);
        factory.Il1lIl(xn3.class, dt3.Il1lIl);
        factory.Il1lIl(cc4.class, v34.Il1lIl);
        factory.Il1lIl(ec4.class, x34.Il1lIl);
        factory.Il1lIl(fc4.class, z34.Il1lIl);
        factory.Il1lIl(vn3.class, vs3.Il1lIl);
        factory.Il1lIl(sn3.class, ws3.Il1lIl);
        factory.Il1lIl(kc4.class, g44.Il1lIl);
        factory.Il1lIl(lc4.class, h44.Il1lIl);
        factory.Il1lIl(nc4.class, i44.Il1lIl);
        factory.Il1lIl(oc4.class, p44.Il1lIl);
        factory.Il1lIl(io3.class, gt3.Il1lIl);
        factory.Il1lIl(fo3.class, ht3.Il1lIl);
        factory.Il1lIl(bf4.class, n74.Il1lIl);
        factory.Il1lIl(af4.class, o74.Il1lIl);
        factory.Il1lIl(ma4.class, s14.Il1lIl);
        factory.Il1lIl(oa4.class, w14.Il1lIl);
        factory.Il1lIl(na4.class, u14.Il1lIl);
        factory.Il1lIl(pa4.class, y14.Il1lIl);
        factory.Il1lIl(oe4.class, s64.Il1lIl);
        factory.Il1lIl(pe4.class, t64.Il1lIl);
        factory.Il1lIl(vq3.class, bw3.Il1lIl);
        factory.Il1lIl(sq3.class, cw3.Il1lIl);
        factory.Il1lIl(ff4.class, s74.Il1lIl);
        factory.Il1lIl(ge4.class, o64.Il1lIl);
        factory.Il1lIl(he4.class, p64.Il1lIl);
        factory.Il1lIl(pq3.class, vv3.Il1lIl);
        factory.Il1lIl(mq3.class, yv3.Il1lIl);
        factory.Il1lIl(cf4.class, p74.Il1lIl);
        factory.Il1lIl(bc4.class, d34.Il1lIl);
        factory.Il1lIl(ac4.class, t34.Il1lIl);
        factory.Il1lIl(wb4.class, n34.Il1lIl);
        factory.Il1lIl(rb4.class, l34.Il1lIl);
        factory.Il1lIl(xb4.class, p34.Il1lIl);
        factory.Il1lIl(yb4.class, r34.Il1lIl);
        factory.Il1lIl(qb4.class, j34.Il1lIl);
        factory.Il1lIl(nb4.class, b34.Il1lIl);
        factory.Il1lIl(pb4.class, h34.Il1lIl);
        factory.Il1lIl(ob4.class, f34.Il1lIl);
        factory.Il1lIl(rc4.class, s44.Il1lIl);
        factory.Il1lIl(p94.class, b04.Il1lIl);
        factory.Il1lIl(pc4.class, q44.Il1lIl);
        factory.Il1lIl(sc4.class, t44.Il1lIl);
        factory.Il1lIl(o94.class, zz3.Il1lIl);
        factory.Il1lIl(v94.class, d04.Il1lIl);
        factory.Il1lIl(ye4.class, l74.Il1lIl);
        factory.Il1lIl(qe4.class, u64.Il1lIl);
        factory.Il1lIl(of4.class, v74.Il1lIl);
        factory.Il1lIl(se4.class, w64.Il1lIl);
        factory.Il1lIl(re4.class, v64.Il1lIl);
        factory.Il1lIl(gf4.class, t74.Il1lIl);
        factory.Il1lIl(cr3.class, fw3.Il1lIl);
        factory.Il1lIl(wq3.class, hw3.Il1lIl);
        factory.Il1lIl(hf4.class, u74.Il1lIl);
        // Final call. A new class needs its own call of this shape in this method, because nothing
        // here finds classes automatically.
        factory.Il1lIl(n94.class, xz3.Il1lIl);
    }
}
