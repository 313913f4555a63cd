package com.lorvelia.housekeeper.base.aroute.Interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyDesignerPageToNewPageRouterInterceptorTest {

  private Postcard run(Postcard postcard) {
    final Postcard[] continued = new Postcard[1];
    new CompanyDesignerPageToNewPageRouterInterceptor().process(postcard, new InterceptorCallback() {
      @Override
      public void onContinue(Postcard p) {
        continued[0] = p;
      }

      @Override
      public void onInterrupt(Throwable exception) {
      }
    });
    assertSame(postcard, continued[0]);
    return continued[0];
  }

  @Test
  public void designerPageGetsTheNewPagesUserParameters() {
    Postcard postcard = run(new Postcard("/company/designer/detail", "company").withInt("designerId", 42));
    assertEquals("42", postcard.getExtras().getString("target_uid"));
    assertEquals("3", postcard.getExtras().getString("userType"));
    assertEquals("/company/designer/detail", postcard.getPath());
  }

  @Test
  public void otherPagesAndPagesWithoutAnIdPassUnchanged() {
    Postcard other = run(new Postcard("/company/detail/act", "company").withString("designerId", "7"));
    assertFalse(other.getExtras().containsKey("target_uid"));
    Postcard noId = run(new Postcard("/ucenter/homePage", "ucenter").withInt("designerId", 0));
    assertFalse(noId.getExtras().containsKey("userType"));
  }
}
