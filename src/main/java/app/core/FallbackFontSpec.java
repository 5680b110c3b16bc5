package app.core;

public final class FallbackFontSpec extends BaseSpec {
    public FallbackFontSpec(int i) {
        // A value of 1 selects PackageSource with typeTwoFilter. Any other value selects
        // ApkInstaller with typeOneFilter.
        super(i != 1 ? ApkInstaller.instance : PackageSource.instance, i != 1 ? TypeFilterFunction.typeOneFilter : TypeFilterFunction.typeTwoFilter);
    }
}
