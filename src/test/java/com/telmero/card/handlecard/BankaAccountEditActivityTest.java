/*
 * Tests the application form for one bank, opened with the "bankname" extra while 北京 is the
 * selected city. Each click idles the main looper, so toasts and started activities are recorded
 * before they are read. A refusal shows a toast for the first failing field and starts nothing.
 * Acceptance starts the more-info screen with a BankaAccount under "info". The SMS code is read
 * from the shadow SmsManager's last message, cleared in setUp so each test sees only its own
 * texts.
 */
package com.telmero.card.handlecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.EditText;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.pojo.BankaAccount;
import com.telmero.card.pojo.CityInfo;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankaAccountEditActivityTest {
    /**
     * Rebuilt in setUp, so each test starts from an empty form.
     */
    private BankaAccountEditActivity form;

    @Before
    public void setUp() {
        CreditCardApp app = TestSupport.app();
        CityInfo city = new CityInfo();
        city.setName("北京");
        app.setSelectedCity(city);
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        // The intent the bank grid starts the form with.
        Intent intent = new Intent(app, BankaAccountEditActivity.class).putExtra("bankname", "招商银行");
        form = Robolectric.buildActivity(BankaAccountEditActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private void fill(String name, String company, String address, String mobile, String code) {
        type(R.id.activity_eidt_et_name, name);
        type(R.id.activity_eidt_et_companyname, company);
        type(R.id.activity_eidt_et_companyaddress, address);
        // The county is always filled with the same value, so no test here leaves it empty.
        type(R.id.activity_eidt_county, "朝阳区");
        type(R.id.activity_eidt_et_mobile, mobile);
        type(R.id.activity_eidt_et_sms, code);
    }

    private void click(int id) {
        form.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowSmsManager.TextSmsParams lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    private void assertRefused(int message) {
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theFormRefusesAnEmptyNameAndAcceptsTheCodeItSentBySms() {
        // With every field empty, the name is the first check to fail.
        click(R.id.activity_eidt_btn_apply);
        assertRefused(R.string.err_input_realname);

        fill("张三", "某某公司", "建国路1号", "13800000000", "");
        click(R.id.activity_eidt_btn_send);
        ShadowSmsManager.TextSmsParams sms = lastSms();
        assertEquals("13800000000", sms.getDestinationAddress());
        // The code is the first run of six digits in the text the form sent to the typed mobile
        // number.
        Matcher code = Pattern.compile("\\d{6}").matcher(sms.getText());
        assertTrue(code.find());
        Button send = (Button) form.findViewById(R.id.activity_eidt_btn_send);
        // While the countdown runs, the send button is relabelled and cannot be clicked.
        assertTrue(send.getText().toString().startsWith("获取中"));
        assertFalse(send.isClickable());

        type(R.id.activity_eidt_et_sms, code.group());
        click(R.id.activity_eidt_btn_apply);
        Intent more = shadowOf(form).getNextStartedActivity();
        assertEquals(BankaMoreInfoActivity.class.getName(), more.getComponent().getClassName());
        BankaAccount account = (BankaAccount) more.getSerializableExtra("info");
        assertEquals("张三", account.getRealname());
        assertEquals("招商银行", account.getBank_name());
        assertEquals("北京", account.getCity_name());
        assertEquals("13800000000", account.getMobile());

        // Sixty simulated seconds later, the button is clickable again with the retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isClickable());
    }

    @Test
    public void eachEmptyFieldAndAWrongCodeAreRefused() {
        // Fields are checked in the order name, company, address, mobile, then code. A single
        // space counts as an empty company name, and the code "1" is only there so that the code
        // check is not what fails.
        fill("张三", " ", "建国路1号", "13800000000", "1");
        click(R.id.activity_eidt_btn_apply);
        assertRefused(R.string.err_input_companyname);
        fill("张三", "某某公司", "", "13800000000", "1");
        click(R.id.activity_eidt_btn_apply);
        assertRefused(R.string.err_input_companyaddress);
        fill("张三", "某某公司", "建国路1号", "", "1");
        click(R.id.activity_eidt_btn_apply);
        assertRefused(R.string.err_input_mobile);
        // Asking for a code without a mobile number gives the mobile error and sends no SMS.
        click(R.id.activity_eidt_btn_send);
        assertRefused(R.string.err_input_mobile);
        assertNull(lastSms());
        fill("张三", "某某公司", "建国路1号", "13800000000", "");
        click(R.id.activity_eidt_btn_apply);
        assertRefused(R.string.err_input_yzm);

        click(R.id.activity_eidt_btn_send);
        String sent = lastSms().getText();
        // Chooses a six-digit code that the SMS does not contain, so the code entered is surely
        // wrong.
        type(R.id.activity_eidt_et_sms, sent.contains("000000") ? "111111" : "000000");
        click(R.id.activity_eidt_btn_apply);
        assertEquals("输入的验证码不正确请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
