/*
 * Dispatches incoming binder transactions by code to a BarcodeServiceImpl. Codes 1 and 5
 * initialize it, code 2 releases its BarhopperV3 detector, and codes 3 and 4 read an image
 * request, build RecognitionOptions and reply with the detected results as a typed list. The stub
 * casts itself to BarcodeServiceImpl on every call, so both share the barhopper and params fields
 * that the implementation holds. Arguments are read in the order the caller wrote them, leftover
 * bytes are rejected, and each reply writes the no-exception marker before any payload.
 */
package app.core;

import android.os.Parcel;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.MultiScaleDecodingOptions;
import com.google.android.libraries.barhopper.MultiScaleDetectionOptions;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.util.ArrayList;

public abstract class BarcodeServiceStub extends BinderBase implements BarcodeService {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ((BarcodeServiceImpl) this).initialize();
            parcel2.writeNoException();
        } else if (i == 2) {
            BarcodeServiceImpl barcodeServiceImpl = (BarcodeServiceImpl) this;
            BarhopperV3 barhopperV3 = barcodeServiceImpl.barhopper;
            // Releasing can be repeated: after close the field is nulled, so a second code 2 finds
            // null and only writes the empty reply.
            if (barhopperV3 != null) {
                barhopperV3.close();
                barcodeServiceImpl.barhopper = null;
            }
            parcel2.writeNoException();
        } else if (i == 3) {
            // The callback binder is read before the ImageRequest; this order must match the
            // caller's write order or the parcel is misread.
            ReaderCallback callback = BinderCaster.asCallback(parcel.readStrongBinder());
            ImageRequest imageRequest = (ImageRequest) ParcelUtils.readParcelable(parcel, ImageRequest.CREATOR);
            // Fails the call if the parcel still holds bytes beyond the expected arguments.
            ParcelUtils.assertNoDataAvail(parcel);
            BarcodeServiceImpl barcodeServiceImpl2 = (BarcodeServiceImpl) this;
            RecognitionOptions recognitionOptions = new RecognitionOptions();
            // Options are built fresh on each call from the shared params field, so a later change
            // to params affects the next detection, not one already running.
            IntBoolParcelable intBoolParcelable = barcodeServiceImpl2.params;
            recognitionOptions.Il1lIl(intBoolParcelable.number);
            recognitionOptions.IlIl1l(intBoolParcelable.enabled);
            recognitionOptions.IlI1lI();
            recognitionOptions.lI1IlI();
            ArrayList detect = ((BarcodeServiceImpl) this).detect(callback, imageRequest, recognitionOptions);
            // The status marker goes first and the result list second, the layout a binder reply
            // is read back in.
            parcel2.writeNoException();
            parcel2.writeTypedList(detect);
        } else if (i == 4) {
            ReaderCallback callback2 = BinderCaster.asCallback(parcel.readStrongBinder());
            ImageRequest imageRequest2 = (ImageRequest) ParcelUtils.readParcelable(parcel, ImageRequest.CREATOR);
            // Code 4 reads a third argument, the DecodeRequest, whose config adds multi-scale
            // settings on top of the same base options that code 3 uses.
            DecodeRequest decodeRequest = (DecodeRequest) ParcelUtils.readParcelable(parcel, DecodeRequest.CREATOR);
            ParcelUtils.assertNoDataAvail(parcel);
            BarcodeServiceImpl barcodeServiceImpl3 = (BarcodeServiceImpl) this;
            RecognitionOptions recognitionOptions2 = new RecognitionOptions();
            IntBoolParcelable intBoolParcelable2 = barcodeServiceImpl3.params;
            recognitionOptions2.Il1lIl(intBoolParcelable2.number);
            recognitionOptions2.IlIl1l(intBoolParcelable2.enabled);
            recognitionOptions2.IlI1lI();
            recognitionOptions2.lI1IlI();
            MultiScaleDecodingOptions multiScaleDecodingOptions = new MultiScaleDecodingOptions();
            multiScaleDecodingOptions.Il1lIl(decodeRequest.config.scale);
            DecodingConfig decodingConfig = decodeRequest.config;
            multiScaleDecodingOptions.IlI1lI(decodingConfig.minSize);
            multiScaleDecodingOptions.lI1IlI(decodingConfig.maxSize);
            recognitionOptions2.Il1IlI(multiScaleDecodingOptions);
            // The same config scale value feeds both the decoding and the detection options.
            MultiScaleDetectionOptions multiScaleDetectionOptions = new MultiScaleDetectionOptions();
            multiScaleDetectionOptions.Il1lIl(decodeRequest.config.scale);
            recognitionOptions2.l1IlIl(multiScaleDetectionOptions);
            // The request mode is applied last, after both multi-scale option objects are
            // attached.
            recognitionOptions2.lIl1Il(decodeRequest.mode);
            ArrayList detect2 = ((BarcodeServiceImpl) this).detect(callback2, imageRequest2, recognitionOptions2);
            parcel2.writeNoException();
            parcel2.writeTypedList(detect2);
        } else if (i != 5) {
            return false;
        } else {
            // The DetectRequest is read and the parcel checked for leftovers before initializing,
            // so a malformed parcel fails before any state changes.
            DetectRequest detectRequest = (DetectRequest) ParcelUtils.readParcelable(parcel, DetectRequest.CREATOR);
            ParcelUtils.assertNoDataAvail(parcel);
            ((BarcodeServiceImpl) this).initialize();
            parcel2.writeNoException();
        }
        return true;
    }

    /**
     * Passes the string unchanged to BinderBase.
     */
    public BarcodeServiceStub(String str) {
        super(str);
    }
}
