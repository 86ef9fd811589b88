package com.tencent.weibo.a;

import com.tencent.weibo.oauthv1.d;

public abstract class a{
	protected b a;
	
	protected String b=null;
	// picks the request client and base URL for the given OAuth version
	public a(String Version){
    	// Any other version string leaves a and b null, so a() then throws NullPointerException.
    	if("1.0".equals(Version)){
    		a = new d();
    		b="http://open.t.qq.com/api";
 
    	}else if("2.a".equals(Version)){
    		a = new com.tencent.weibo.oauthv2.b();
    		b="https://open.t.qq.com/api";
    	}
	}
	

 
	public final void a() {
		
		a.a();
	}

	

}
