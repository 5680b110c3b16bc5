/*
 * Bottom sheet that lists the saved account profiles and lets the user switch to one or start
 * creating another. loadProfiles builds a MultiTypeAdapter from ProfileManager's profiles, the
 * active profile's id and two handlers. switchProfile makes the chosen id active, closes the sheet
 * and restarts MainActivity in a fresh task. showLicenseDialog explains the free-edition limit of
 * two profiles and offers contact and license-check buttons.
 */
package com.yourname.qaqaccounting.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.yourname.qaqaccounting.ui.MainActivity;

import java.util.ArrayList;

import app.core.AccountProfile;
import app.core.ActionCallback;
import app.core.ActionClickListener2;
import app.core.DialogActionListener2;
import app.core.DialogClickListener3;
import app.core.LicenseHelper;
import app.core.MultiTypeAdapter;
import app.core.ProfileActionHandler;
import app.core.ProfileManager;

/**
 * مؤشر التبديل السريع للحسابات والأنشطة التجارية المتعددة
 */
public final class AccountSwitcherBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView profilesRecyclerView;
    public MaterialButton createProfileButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(com.qaq.account.R.layout.dialog_account_switcher, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        profilesRecyclerView = view.findViewById(com.qaq.account.R.id.rvAccountProfiles);
        createProfileButton = view.findViewById(com.qaq.account.R.id.btnCreateNewAccountProfile);

        // Set before loadProfiles so the adapter it installs has a layout manager to lay out its
        // rows.
        profilesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        loadProfiles();

        createProfileButton.setOnClickListener(new ActionClickListener2(7, this));
    }

    /**
     * Reads the profiles and the active profile anew and replaces the adapter, so calling it again
     * after a change redraws the list with the current active id.
     */
    public final void loadProfiles() {
        Context ctx = requireContext();
        ArrayList profiles = ProfileManager.loadProfiles(ctx);
        AccountProfile activeProfile = ProfileManager.getActiveProfile(ctx);

        MultiTypeAdapter adapter = new MultiTypeAdapter(
                profiles,
                activeProfile.id,
                new ActionCallback(activeProfile, 7, this),
                new ProfileActionHandler(0, this)
        );

        profilesRecyclerView.setAdapter(adapter);
    }

    /**
     * ctx is taken before dismiss() and kept in a local because requireContext() throws once the
     * fragment is detached.
     */
    public final void switchProfile(AccountProfile profile) {
        Context ctx = requireContext();
        ProfileManager.setActiveProfile(ctx, profile.id);
        Toast.makeText(ctx, "تم التحويل إلى [" + profile.name + "] بنجاح 🔄", Toast.LENGTH_SHORT).show();
        
        // إغلاق الشريط المشأل
        dismiss();

        // إعادة فتح الواجهة الرئيسية بحالة نظيفة
        Intent intent = new Intent(ctx, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the existing task, so
        // MainActivity starts alone and no screen from the previous profile remains on the back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Takes the context as a parameter instead of calling requireContext(); the device id goes to
     * the contact button's listener and ctx goes to the license-check listener.
     */
    public final void showLicenseDialog(Context ctx) {
        String deviceId = LicenseHelper.getDeviceId(ctx);
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(ctx);
        alert.setTitle("🔒 تعدد الأنشطة والحسابات");
        alert.setMessage("النسخة المجانية تتيح إدارة حسابين / نشاطين تجاريين كحد أقصى (مثال: الحساب الرئيسي + نشاط تجاري آخر).\n\nلإضافة حسابات وأنشطة تجارية متعددة غير محدودة، يرجى التواصل مع المطور لاعتماد وترخيص نسختك على السيرفر.");
        alert.setPositiveButton("تواصل عبر واتساب 💬", new DialogClickListener3(deviceId, 10, this));
        alert.setNeutralButton("فحص الترخيص 🔄", new DialogActionListener2(4, ctx));
        // A null listener makes the close button simply dismiss the dialog.
        alert.setNegativeButton("إغلاق", null);
        alert.show();
    }
}
