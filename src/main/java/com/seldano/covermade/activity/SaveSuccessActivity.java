/*
 * Reads the image path from the intent, shows the picture with Glide and reacts to the action
 * buttons. Sharing wraps the file in a FileProvider content URI with a read grant so the receiving
 * app can open it. Saving to the album inserts a MediaStore entry and streams the file's bytes
 * into it.
 */
package com.seldano.covermade.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.seldano.covermade.R;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Shows the saved cover ("image_path") and offers the drafts, the photo album, sharing and home.
 */
public class SaveSuccessActivity extends AppCompatActivity {
    RelativeLayout container;
    ImageView thumbImage;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        DataBindingUtil.setContentView(this, R.layout.activity_save_success);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.save_success_title);
        ((ImageButton) findViewById(R.id.right_btn)).setImageResource(R.mipmap.icon_home);
        // Kept in a field because sharing and saving to the album reuse it.
        imagePath = getIntent().getStringExtra("image_path");
        Glide.with(this).load(imagePath).into(thumbImage);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_btn) {
            // Opens MainActivity with no "from" extra, so it starts on tab 0.
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.go_to_draft) {
            // "from_draft" makes MainActivity open on its Drafts tab.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("from", "from_draft");
            startActivity(intent);
        } else if (id == R.id.go_to_photo) {
            saveToPhoto();
        } else if (id == R.id.go_to_share) {
            // The authority must match a provider declared as the package name plus
            // ".fileprovider", and the file must sit under one of that provider's paths; otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(imagePath));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the chosen app read the content URI without any storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        }
    }

    /** Copies the picture into the photo album. */
    private void saveToPhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(imagePath).getName());
        // The entry takes the file's own name and is labelled image/png whatever the file's format
        // is.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream even when the copy throws. If insert returned null,
        // openOutputStream throws here and the catch below handles it.
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            Files.copy(new File(imagePath).toPath(), out);
            Toast.makeText(this, R.string.save_success, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
