/*
 * Edits the single site-wide settings record under /cms/system. toedit loads it with
 * getSystemSettings, which takes no id, and renders the settings form. Edit and add both take a
 * bound SystemSettings and return the service's string result as the response body. There is no
 * list or delete route.
 */
package com.talritro.controller.admin;

import com.talritro.domain.SystemSettings;
import com.talritro.service.SystemSettingsService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/cms/system")
public class SystemController {

	@Autowired
	private SystemSettingsService systemSettingsService;
	
	@RequestMapping(value = "/toedit", method = RequestMethod.GET)
	public ModelAndView toedit() {
		Map<String, Object> map = new HashMap<String, Object>();
		SystemSettings info = systemSettingsService.getSystemSettings();
		map.put("entity", info);
		return new ModelAndView("/admin/system_settings", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(SystemSettings info) {
		// Each posted field binds onto SystemSettings by property name before the service call.
		return systemSettingsService.update(info);
	}

	@ResponseBody
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String add(SystemSettings info) {
		return systemSettingsService.insert(info);
	}
}
