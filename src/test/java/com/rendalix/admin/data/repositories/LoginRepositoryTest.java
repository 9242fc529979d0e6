package com.rendalix.admin.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.dataresult.DataResult;
import com.rendalix.admin.data.dataresult.ErrorType;
import com.rendalix.admin.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OTP request's refusals as the stand-in gives them and the app reads them. */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** A number no employee has: 400, shown as the invalid-mobile message. */
    @Test
    public void unknownNumberIsRefusedAsInvalid() {
        DataResult<Long> result = new LoginRepository().generateOtp("9876500000");
        assertEquals(DataResult.Status.ERROR, result.getStatus());
        assertEquals(BaseApplication.getInstance().getString(R.string.error_message_mobile_invalid),
                ((ErrorType.GenericError) result.getErrorType()).getMessage());
    }

    /** An employee who is no longer active (the seed's 199): 412, the contact-support case. */
    @Test
    public void inactiveEmployeeGetsBackendError() {
        DataResult<Long> result = new LoginRepository().generateOtp("9876500199");
        assertEquals(DataResult.Status.ERROR, result.getStatus());
        assertTrue(result.getErrorType() instanceof ErrorType.BackendError);
    }
}
