/*
 * Holds process-wide settings as mutable static fields: default screen size, the update file name,
 * per-session identifiers, and the server base URL together with the API endpoint URLs built from
 * it. The endpoint fields stay null until iniURL() runs, and they keep their values if URLServer
 * changes later, so iniURL() must be called again after any change to URLServer. The nested Str
 * class supplies the key names used in request and response data.
 */
package com.hk.calnovan;

/**
 * 配置
 *
 */
public class Config {


	/**
	 * Default screen size in pixels; these are plain mutable statics, so other code may overwrite
	 * them.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800 ;
	
	/**
	 * Name of the APK file; the same name appears in the path that iniURL() builds for
	 * URLServerApk.
	 */
	public static String UPDATE_SAVENAME = "HKOMS.apk";
	/**
	 * Session identifiers start as empty strings, and nothing in this class assigns them.
	 */
	public static String CompanyID = "";
	public static String UserID = "";
	public static String APIKey = "";
	public static String SessionKey = "";
	public static String ExhibitionID = "";
	public static String ExhibitionBatchID = "";



	 /** 服务器IP **/
	public static String URLServer = "http://192.168.100.119:801/";
	

	/** 服务器版本更新文件所在的路径 **/
	public static String URLServerApk;

	/**网络API**/
	public static	String URLExcuteByLabel;
	public static	String URLGetTableByLabel;
	public static	String URLGetTablesByLabel;
	public static	String URLSubmitTableByLabel;
	public static	String URLSubmitTablesByLabel;
	public static	String URLGetWhenNotLoginedIn;
	
	/**
	 * Builds each URL by appending a fixed path to the current URLServer, for example URLServer +
	 * "/api/OMS/GetTableByLabel"; the result is fixed at call time and does not follow later
	 * changes to URLServer.
	 */
	public static void iniURL()
	{
		URLServerApk = URLServer + "/res/app/HKOMS.apk";

		URLExcuteByLabel =  URLServer + "/api/OMS/ExcuteByLabel";
		URLGetTableByLabel =URLServer + "/api/OMS/GetTableByLabel";
		URLGetTablesByLabel = URLServer + "/api/OMS/GetTablesByLabel";
		URLSubmitTableByLabel = URLServer + "/api/OMS/SubmitTableByLabel";
		URLSubmitTablesByLabel = URLServer + "/api/OMS/SubmitTablesByLabel";
		URLGetWhenNotLoginedIn = URLServer + "/api/OMS/GetWhenNotLoginedIn";
	}
	
	/**
	 * Key names used in request and response data; they are compile-time constants, so code reads
	 * them as Config.Str.X without any instance of Config.
	 */
	public class Str{
		public static final String Label = "label";
		public static final String UserCode = "UserCode";
		public static final String UserPassword = "UserPassword";
		public static final String UserNewPassword = "NewPassword";
		public static final String CompanyName = "CompanyName";
		public static final String IMEI = "IMEI";
		public static final String CompanyID = "CompanyID";
		public static final String UserID = "UserID";
		public static final String APIKey= "APIKey";
		
		/**
		 * Several constant names differ from their string values, for example ClientType is
		 * "OSType", IsSuccess is "IsOK" and Message is "Msg", so look up the value rather than the
		 * name when matching the server's data.
		 */
		public static final String ClientType= "OSType";
		public static final String ClientVersion= "ClientVersion";//客户端版本号
		
		public static final String IsAsk= "IsAsk"; //设置/提取是否询问
		public static final String IndexStart="IndexStart"; //分页起始
		public static final String IndexEnd= "IndexEnd"; //分页截止
		public static final String ServiceIP="ServiceIP";
		
		//登陆返回
		public static final String SessionKey ="SessionKey";
		public static final String IsCut = "IsCut";//是否切换帐套
		
		public static final String IsSuccess = "IsOK";
		public static final String ErrCode = "ErrCode";
		public static final String Message = "Msg";//错误信息(正确时为显示在未读信息处）
		
		public static final String MsgList="MsgList";
		public static final String SqlFilter= "SqlFilter";
		public static final String UserName = "UserName";
		
		public static final String Remark1="Remark1";
		public static final String Remark2="Remark2";
		
		public static final String Update_UpdateDTM = "UpdateDTM";
		public static final String Update_VersionNo = "VersionNo";
		public static final String Update_VerContent = "VerContent";
		public static final String Update_MobileType = "MobileType";
		
		public static final String List = "list";
		public static final String Table = "table";
		public static final String Table0 = "table0";
		public static final String Table1 = "table1";
		public static final String Table2 = "table2";
		
		public static final String TotalCount = "totalCount";
		public static final String UserAllowUsed ="AllowUsed";
		public static final String RMB = "¥";
	} 
	
}
