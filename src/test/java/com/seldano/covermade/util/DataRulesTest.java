/*
 * Checks FileUtil's template-folder steps and two CommonUtils rules: an unzipped archive keeps its
 * nested paths and getJsonFilePath then finds card.json, colorToString output parses back to the
 * same colour, and isVip is true only for a logged-in user with vip true.
 */
package com.seldano.covermade.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.seldano.covermade.TestRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void aTemplateFolderIsUnzippedAndItsJsonFound() throws Exception {
        File zip = new File(FileUtil.getcoverPath("t.zip"));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("pictures/a.png"));
            out.write(new byte[]{1, 2, 3});
            out.putNextEntry(new ZipEntry("card.json"));
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        String dir = FileUtil.getcoverUnZipDir("t");
        // Before unzipping, the folder holds no JSON file, and the answer for that is an empty
        // string, not null.
        assertEquals("", FileUtil.getJsonFilePath(dir));
        FileUtil.unzipFile(zip.getAbsolutePath(), dir);
        // 3 bytes written under pictures/ and 3 read back show the nested path and its content
        // survive.
        assertEquals(3, new File(dir, "pictures/a.png").length());
        assertEquals(new File(dir, "card.json").getAbsolutePath(), FileUtil.getJsonFilePath(dir));
        assertEquals("{}", FileUtil.readTextFile(FileUtil.getJsonFilePath(dir)));
        assertEquals("", FileUtil.getJsonFilePath(new File(dir, "pictures").getAbsolutePath()));
    }

    @Test
    public void colorToStringReadsBackToTheSameColour() {
        // 0x80123456 checks that a half-transparent alpha survives the round trip; TRANSPARENT is
        // all zero, alpha included.
        for (int color : new int[]{Color.RED, 0x80123456, Color.TRANSPARENT, Color.WHITE}) {
            assertEquals(color, Color.parseColor(CommonUtils.colorToString(color)));
        }
    }

    @Test
    public void onlyALoggedInVipIsVip() throws Exception {
        // No user is logged in yet; then a user with vip false still fails, and only the second
        // user, with vip true, passes.
        assertFalse(CommonUtils.isVip(RuntimeEnvironment.getApplication()));
        TestRecords.logIn("{objectId:'u1', username:'a', vip:false}");
        assertFalse(CommonUtils.isVip(RuntimeEnvironment.getApplication()));
        TestRecords.logIn("{objectId:'u2', username:'b', vip:true}");
        assertTrue(CommonUtils.isVip(RuntimeEnvironment.getApplication()));
    }
}
