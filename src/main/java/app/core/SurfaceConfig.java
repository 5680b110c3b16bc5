/*
 * Describes a camera surface by config type, size tier and stream use case, with a factory that
 * picks the tier for a given format and surface size. equals and hashCode compare exactly those
 * three fields.
 */
package app.core;

import android.util.Size;

import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceSizeDefinition;
import androidx.camera.core.internal.utils.SizeUtil;

public final class SurfaceConfig {
    public final ConfigSize configSize;
    public final int configType;
    public final long streamUseCase;

    public SurfaceConfig(int i, ConfigSize resolutionTier, long j) {
        // A type of 0 is rejected as if it were null, so every instance holds a nonzero type.
        if (i == 0) {
            throw new NullPointerException("Null configType");
        }
        this.configType = i;
        this.configSize = resolutionTier;
        this.streamUseCase = j;
    }

    // Maps the image format to a config type and picks the smallest size tier the surface fits in.
    public static SurfaceConfig computeConfig(int configType, int imageFormat, Size surfaceSize, SurfaceSizeDefinition supportedSizes) {
        int configFormat;
        // Three recognized image formats map to types 2, 3 and 4; any other format maps to 1.
        if (imageFormat == 35) {
            configFormat = 2;
        } else if (imageFormat == 256) {
            configFormat = 3;
        } else if (imageFormat == 32) {
            configFormat = 4;
        } else {
            configFormat = 1;
        }
        // Stays NOT_SUPPORT when the surface exceeds every tier checked below.
        ConfigSize maxTierSupported = ConfigSize.NOT_SUPPORT;
        Size defaultSize = SizeUtil.RESOLUTION_ZERO;

        int width = surfaceSize.getWidth();
        // Tiers are compared by area, not by width and height, so a 1280x720 surface (921,600)
        // that is too large for a 640x480 analysis size (307,200) but fits a 1920x1080 preview
        // size (2,073,600) gets PREVIEW.
        int surfaceArea = surfaceSize.getHeight() * width;
        // Config type 1 checks only the 720p and 1440p maps; other types walk VGA, PREVIEW,
        // RECORD, MAXIMUM and ULTRA_MAXIMUM in order, stopping at the first that fits.
        if (configType == 1) {
            if (surfaceArea <= SizeUtil.getArea((Size) supportedSizes.getS720pSizeMap().get(imageFormat))) {
                maxTierSupported = ConfigSize.S720P_16_9;
            } else if (surfaceArea <= SizeUtil.getArea((Size) supportedSizes.getS1440pSizeMap().get(imageFormat))) {
                maxTierSupported = ConfigSize.S1440P_4_3;
            }
        } else {
            if (surfaceArea <= SizeUtil.getArea(supportedSizes.getAnalysisSize())) {
                maxTierSupported = ConfigSize.VGA;
            } else if (surfaceArea <= SizeUtil.getArea(supportedSizes.getPreviewSize())) {
                maxTierSupported = ConfigSize.PREVIEW;
            } else if (surfaceArea <= SizeUtil.getArea(supportedSizes.getRecordSize())) {
                maxTierSupported = ConfigSize.RECORD;
            } else if (surfaceArea <= SizeUtil.getArea((Size) supportedSizes.getMaximumSizeMap().get(imageFormat))) {
                maxTierSupported = ConfigSize.MAXIMUM;
            } else {
                Size ultraMaximumSize = (Size) supportedSizes.getUltraMaximumSizeMap().get(imageFormat);
                // A format with no ultra-maximum entry leaves the tier at NOT_SUPPORT.
                if (ultraMaximumSize != null) {
                    int ultraWidth = ultraMaximumSize.getWidth();
                    if (surfaceArea <= ultraMaximumSize.getHeight() * ultraWidth) {
                        maxTierSupported = ConfigSize.ULTRA_MAXIMUM;
                    }
                }
            }
        }
        // The stream use case from this factory is always 0.
        return new SurfaceConfig(configFormat, maxTierSupported, 0L);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
        if (this.configType != surfaceConfig.configType || !this.configSize.equals(surfaceConfig.configSize) || this.streamUseCase != surfaceConfig.streamUseCase) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with the multiplier 1000003, and the long is reduced to an int
        // by XORing its two halves, so equal objects always hash alike.
        int hashConfigType = (((Integer.hashCode(this.configType) ^ 1000003) * 1000003) ^ this.configSize.hashCode()) * 1000003;
        long j = this.streamUseCase;
        return hashConfigType ^ ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "SurfaceConfig{configType=" + StringOps.typeName(this.configType) + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + "}";
    }
}
