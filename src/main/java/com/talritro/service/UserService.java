/*
 * Checks credentials by digesting the login name joined with the password through MD5Util and
 * asking UserDao for a user matching that name and digest. A password change reuses the same check
 * on the current password before storing a digest of the new one, so both methods must join name
 * and password in the same order.
 */
package com.talritro.service;

import com.talritro.dao.UserDao;
import com.talritro.domain.User;
import com.talritro.domain.req.UserVo;
import com.talritro.framework.util.MD5Util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserService {

	@Autowired
	private UserDao userDao;
	
	public User clientlogin(String loginname,String password){
		password = MD5Util.getMD5(loginname+password);
		User user = userDao.login(loginname, password);
		return user;
	}
	
	/**
	 * Three outcomes: "fail" when the current password does not match, "error" on any exception,
	 * and otherwise "success" after saving the new digest under the found user's id.
	 */
	public String update(UserVo user){
		String res = "success";
		try {
			String password = MD5Util.getMD5(user.getLoginname()+user.getPassword());
			User usr = userDao.login(user.getLoginname(), password);
			if(null == usr){
				res = "fail";
			}else{
				String pwd = MD5Util.getMD5(user.getLoginname() + user.getNewpassword());
				User u = new User(usr.getId(),user.getLoginname(),pwd);
				userDao.update(u);
			}
		} catch (Exception e) {
			res = "error";
			e.printStackTrace();
		}
		return res;
	}
	
}
