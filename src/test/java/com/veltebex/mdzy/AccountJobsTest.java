package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.veltebex.mdzy.activity.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static UserAgreementActivity agreement(int i) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class).putExtra("i", i);
        return Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
    }

    /** A2: extra 0 shows the user agreement, 1 the privacy policy. */
    @Test
    public void a2_agreementAndPrivacy() {
        UserAgreementActivity a = agreement(0);
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(a.getString(R.string.user_agreement), ((TextView) a.findViewById(R.id.content_tv)).getText().toString());
        UserAgreementActivity p = agreement(1);
        assertEquals("隐私政策", ((TextView) p.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(p.getString(R.string.user_privacy), ((TextView) p.findViewById(R.id.content_tv)).getText().toString());
        assertTrue(p.getString(R.string.user_privacy).length() > 20);
        a.findViewById(R.id.back_img).performClick();
        assertTrue(a.isFinishing());
    }
}
