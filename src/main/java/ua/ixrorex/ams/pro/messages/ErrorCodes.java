/*
 * Converts proto status numbers from account creation and login responses into this library's
 * integer error codes.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.id.proto.CreateAccountResponse;
import com.avast.id.proto.LoginToAccountResponse;

public class ErrorCodes {

    public static int toCreateErrorCode(int proto) {
        // E.g. the EMAIL_ALREADY_USED value gives 200; statuses are compared as plain ints.
        if(proto == CreateAccountResponse.CreateStatus.EMAIL_ALREADY_USED.getValue())
        {
            return 200;
        }
        else if(proto == CreateAccountResponse.CreateStatus.INVALID_USERNAME.getValue())
        {
            return 201;
        }
        else if(proto == CreateAccountResponse.CreateStatus.INVALID_PASSWORD.getValue())
        {
            return 202;
        }
        else if(proto == CreateAccountResponse.CreateStatus.CAPTCHA_REQUIRED.getValue())
        {
            return 205;
        }

        // Fallback for every status not listed above.
        return 13;
    }

    public static int toLoginErrorCode(int proto) {
        // The listed login statuses give 300, 301 and 303; 302 is never produced here.
        if(proto == LoginToAccountResponse.LoginStatus.INVALID_CREDENTIALS.getValue())
        {
            return 300;
        }
        else if(proto == LoginToAccountResponse.LoginStatus.ACCOUNT_NOT_VERIFIED.getValue())
        {
            return 301;
        }
        else if(proto == LoginToAccountResponse.LoginStatus.CAPTCHA_REQUIRED.getValue())
        {
            return 303;
        }

        // Any other login status gives 12.
        return 12;
    }

}
